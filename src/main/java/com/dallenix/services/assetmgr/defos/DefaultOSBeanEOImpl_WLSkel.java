/*
 * Serves incoming remote calls for a DefaultOS object. invoke takes a method index, reads any
 * arguments from the request stream, calls the matching method on the object's implementation, and
 * writes any return value to the response stream, which it returns. The request and response are
 * cast to WRMIInputStream and WRMIOutputStream, so they must be of those types. Class objects for
 * reading and writing are looked up by name on first use and cached in static fields that all
 * cases share. Read failures become UnmarshalException and write failures become MarshalException,
 * while exceptions from the called method pass out of invoke unchanged.
 */
package com.dallenix.services.assetmgr.defos;

	public final class DefaultOSBeanEOImpl_WLSkel
		extends weblogic.rmi.extensions.Skeleton
	{
		private final static boolean debugEnabled = false;
	
		static final int WEBLOGIC_TEMPLATE_VERSION = 4;
		
		/**
		 * Filled on first use by the conditional expressions in invoke, and shared between cases.
		 * For example, defosDataClass serves both the getData return (case 1) and the setData
		 * argument (case 8), and ejbHomeClass serves cases 4 and 10.
		 */
		static Class ejbObjectClass,
			     defosDataClass,
			     defosPkClass,
			     objectClass,
			     ejbHomeClass,
			     handleClass,
			     weblogicEjbContextClass,
			     ejbContextClass;
	
		/**
		 * A missing class becomes NoClassDefFoundError. That is an Error, so the IOException and
		 * ClassNotFoundException handlers around the reads in invoke do not catch it.
		 */
		static Class classForName(String name)
		{
			try {
				return Class.forName(name);
			} catch (ClassNotFoundException cnfe) {
				throw new NoClassDefFoundError(cnfe.getMessage());
			}
		}
	
		protected final int get_weblogic_template_version() {
			return WEBLOGIC_TEMPLATE_VERSION;
		}
	
	    public weblogic.rmi.extensions.OutgoingResponse invoke( 
			weblogic.rmi.extensions.ServerObjectReference remoteRef,
			int methodIndex,
			weblogic.rmi.extensions.IncomingRequest inboundRequest,
			weblogic.rmi.extensions.OutgoingResponse outboundResponse ) throws Throwable
		{
			weblogic.rmi.extensions.WRMIInputStream inStream =
				(weblogic.rmi.extensions.WRMIInputStream) inboundRequest;
			weblogic.rmi.extensions.WRMIOutputStream outStream =
				(weblogic.rmi.extensions.WRMIOutputStream) outboundResponse;
	
			// Each index stands for one remote method, and the numbering must agree with the one
			// callers send: 0 isIdentical, 1 getData, 2 getPK, 3 getPrimaryKey, 4 getEJBHome, 5
			// getHandle, 6 getEJBContext, 7 remove, 8 setData, 9 setEJBContext, 10 setEJBHome.
			switch( methodIndex ){
				case 0:
				{
					final DefaultOS objImpl = 
						 (DefaultOS) 
						 remoteRef.getImplementation();
					boolean returnValue;
					javax.ejb.EJBObject arg0;
	   	
	 
					
					try{
						// The argument is read as an EJBObject and compared with isIdentical. The
						// boolean result is written with writeBoolean, not writeObject.
						arg0 = (javax.ejb.EJBObject) inStream.readObject(
							ejbObjectClass != null
							? ejbObjectClass
							: (ejbObjectClass = classForName("javax.ejb.EJBObject")));
					}catch(java.io.IOException io){
						throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",io);
					} catch( java.lang.ClassNotFoundException cnf ) {
						throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",cnf);
					}		
					returnValue = objImpl.isIdentical( arg0 );
				
					
					try {
						outStream.writeBoolean( returnValue );
					}catch(java.io.IOException io){
						throw new weblogic.rmi.MarshalException("error marshalling return",io);
					}
					break;
				}
	
				case 1:
				{
					final DefaultOS objImpl = 
						 (DefaultOS) 
						 remoteRef.getImplementation();
					com.dallenix.zcil.elements.DefaultOSData returnValue;
					
					
					returnValue = objImpl.getData();
				
					
					try {
						outStream.writeObject( 
							returnValue,
							defosDataClass != null
							? defosDataClass
							: (defosDataClass = classForName("com.dallenix.zcil.elements.DefaultOSData")));
					}catch(java.io.IOException io){
						throw new weblogic.rmi.MarshalException("error marshalling return",io);
					}
					break;
				}
	
				case 2:
				{
					final DefaultOS objImpl = 
						 (DefaultOS) 
						 remoteRef.getImplementation();
					com.dallenix.zcil.elements.DefaultOSPK returnValue;
					
					
					returnValue = objImpl.getPK();
				
					
					try {
						outStream.writeObject( 
							returnValue,
							defosPkClass != null
							? defosPkClass
							: (defosPkClass = classForName("com.dallenix.zcil.elements.DefaultOSPK")));
					}catch(java.io.IOException io){
						throw new weblogic.rmi.MarshalException("error marshalling return",io);
					}
					break;
				}
	
				case 3:
				{
					final DefaultOS objImpl = 
						 (DefaultOS) 
						 remoteRef.getImplementation();
					java.lang.Object returnValue;
					
					
					// getPrimaryKey comes from EJBObject and returns Object, so it is written with
					// the Object class. By contrast, getPK in case 2 is written as DefaultOSPK.
					returnValue = objImpl.getPrimaryKey();
				
					
					try {
						outStream.writeObject( 
							returnValue,
							objectClass != null
							? objectClass
							: (objectClass = classForName("java.lang.Object")));
					}catch(java.io.IOException io){
						throw new weblogic.rmi.MarshalException("error marshalling return",io);
					}
					break;
				}
	
				case 4:
				{
					final DefaultOS objImpl = 
						 (DefaultOS) 
						 remoteRef.getImplementation();
					javax.ejb.EJBHome returnValue;
					
					
					returnValue = objImpl.getEJBHome();
				
					
					try {
						outStream.writeObject( 
							returnValue,
							ejbHomeClass != null
							? ejbHomeClass
							: (ejbHomeClass = classForName("javax.ejb.EJBHome")));
					}catch(java.io.IOException io){
						throw new weblogic.rmi.MarshalException("error marshalling return",io);
					}
					break;
				}
	
				case 5:
				{
					final DefaultOS objImpl = 
						 (DefaultOS) 
						 remoteRef.getImplementation();
					javax.ejb.Handle returnValue;
					
					
					returnValue = objImpl.getHandle();
				
					
					try {
						outStream.writeObject( 
							returnValue,
							handleClass != null
							? handleClass
							: (handleClass = classForName("javax.ejb.Handle")));
					}catch(java.io.IOException io){
						throw new weblogic.rmi.MarshalException("error marshalling return",io);
					}
					break;
				}
	
				case 6:
				{
					// Cases 6, 9 and 10 cast to WebLogic's EJBObject instead of DefaultOS, because
					// getEJBContext, setEJBContext and setEJBHome are called through that type and
					// are not part of DefaultOS.
					final weblogic.ejb.extensions.EJBObject objImpl = 
						 (weblogic.ejb.extensions.EJBObject) 
						 remoteRef.getImplementation();
					weblogic.ejb.extensions.EJBContext returnValue;
					
					
					returnValue = objImpl.getEJBContext();
				
					
					try {
						outStream.writeObject( 
							returnValue,
							weblogicEjbContextClass != null
							? weblogicEjbContextClass
							: (weblogicEjbContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
					}catch(java.io.IOException io){
						throw new weblogic.rmi.MarshalException("error marshalling return",io);
					}
					break;
				}
	
				case 7:
				{
					final DefaultOS objImpl = 
						 (DefaultOS) 
						 remoteRef.getImplementation();
					
					
					// Void methods write nothing to the response. Any exception from remove
					// propagates out of invoke.
					objImpl.remove();
				
					
					break;
				}
	
				case 8:
				{
					final DefaultOS objImpl = 
						 (DefaultOS) 
						 remoteRef.getImplementation();
					com.dallenix.zcil.elements.DefaultOSData arg0;
	   	
	 
					
					try{
						// For example, a request with index 8 reads one DefaultOSData and then
						// calls setData on the implementation. When the implementation is a
						// DefaultOSBeanEOImpl, that copies the data into the bean inside the
						// transaction wrapper.
						arg0 = (com.dallenix.zcil.elements.DefaultOSData) inStream.readObject(
							defosDataClass != null
							? defosDataClass
							: (defosDataClass = classForName("com.dallenix.zcil.elements.DefaultOSData")));
					}catch(java.io.IOException io){
						throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",io);
					} catch( java.lang.ClassNotFoundException cnf ) {
						throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",cnf);
					}		
					objImpl.setData( arg0 );
					
					break;
				}
	
				case 9:
				{
					final weblogic.ejb.extensions.EJBObject objImpl = 
						 (weblogic.ejb.extensions.EJBObject) 
						 remoteRef.getImplementation();
					javax.ejb.EJBContext arg0;
	   	
	 
					
					try{
						arg0 = (javax.ejb.EJBContext) inStream.readObject(
							ejbContextClass != null
							? ejbContextClass
							: (ejbContextClass = classForName("javax.ejb.EJBContext")));
					}catch(java.io.IOException io){
						throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",io);
					} catch( java.lang.ClassNotFoundException cnf ) {
						throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",cnf);
					}		
					objImpl.setEJBContext( arg0 );
					
					break;
				}
	
				case 10:
				{
					final weblogic.ejb.extensions.EJBObject objImpl = 
						 (weblogic.ejb.extensions.EJBObject) 
						 remoteRef.getImplementation();
					javax.ejb.EJBHome arg0;
	   	
	 
					
					try{
						arg0 = (javax.ejb.EJBHome) inStream.readObject(
							ejbHomeClass != null
							? ejbHomeClass
							: (ejbHomeClass = classForName("javax.ejb.EJBHome")));
					}catch(java.io.IOException io){
						throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",io);
					} catch( java.lang.ClassNotFoundException cnf ) {
						throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",cnf);
					}		
					objImpl.setEJBHome( arg0 );
					
					break;
				}
	
				default:
					// An index outside 0 to 10 is reported as an unmarshalling error whose message
					// includes the text from methodInfo(methodIndex).
					throw new weblogic.rmi.UnmarshalException("Method identifier ["+methodInfo(methodIndex)+"] out of range");
			}
	
			// Returns the same response object that was passed in, now holding any return value
			// written above.
			return outboundResponse;
		}
	}
