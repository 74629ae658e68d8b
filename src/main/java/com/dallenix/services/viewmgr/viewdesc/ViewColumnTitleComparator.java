package com.dallenix.services.viewmgr.viewdesc;

import com.dallenix.util.locale.DallenixLocale;
import com.dallenix.zcil.elements.ViewColumnDescData;

import java.text.Collator;
import java.util.Comparator;

/**
 * Compares the titles of two view columns.
 *
 */

public class ViewColumnTitleComparator implements Comparator {

	/** The actual collator */

	private Collator	collator;

	public ViewColumnTitleComparator() {
		collator = Collator.getInstance(DallenixLocale.getLocale());
		// Primary strength ignores case and accents, so such titles compare equal and keep their
		// file order in the stable column sort.
		collator.setStrength(Collator.PRIMARY);
	}

	/**
	 * Compares the column titles of the two descriptors.
	 *
	 * @return < 0, 0, or > 0
	 *
	 */

	public int compare(Object arg1, Object arg2) {
		ViewColumnDescData d1 = (ViewColumnDescData) arg1;
		ViewColumnDescData d2 = (ViewColumnDescData) arg2;
		return collator.compare(d1.getTitle(), d2.getTitle());
	}
}
