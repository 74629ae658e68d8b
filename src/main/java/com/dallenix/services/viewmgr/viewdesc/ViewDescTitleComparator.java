package com.dallenix.services.viewmgr.viewdesc;

import com.dallenix.util.locale.DallenixLocale;
import com.dallenix.zcil.elements.ViewDescData;

import java.text.Collator;
import java.util.Comparator;

/**
 * Compares the titles of two view descs.
 *
 */

public class ViewDescTitleComparator implements Comparator {

	/** The actual collator */

	private Collator	collator;

	public ViewDescTitleComparator() {
		collator = Collator.getInstance(DallenixLocale.getLocale());
		// Primary strength ignores case and accent differences, so "Users" and "users" compare
		// equal.
		collator.setStrength(Collator.PRIMARY);
	}

	/**
	 * Compares the view titles of the two descriptors.
	 *
	 * @return < 0, 0, or > 0
	 *
	 */

	public int compare(Object arg1, Object arg2) {
		ViewDescData d1 = (ViewDescData) arg1;
		ViewDescData d2 = (ViewDescData) arg2;
		return collator.compare(d1.getTitle(), d2.getTitle());
	}
}
