/*
 * Declares only a public serialVersionUID constant of 1; no other members are defined.
 */
package com.dallenix.services.imagemgr.imagekey;

public class ImageKeyConstants
{

	public static final long serialVersionUID = 1;
}
