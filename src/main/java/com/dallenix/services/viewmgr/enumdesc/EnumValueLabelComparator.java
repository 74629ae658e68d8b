/*
 * Orders EnumValueDescData by label, using a Collator for DallenixLocale as it stands when the
 * comparator is built.
 */
package com.dallenix.services.viewmgr.enumdesc;

import com.dallenix.util.locale.DallenixLocale;
import com.dallenix.zcil.elements.EnumValueDescData;

import java.text.Collator;
import java.util.Comparator;

// Use this comparator to sort an array of EnumValueDescData's.
public class EnumValueLabelComparator implements Comparator
{
    private Collator collator;
    
    public EnumValueLabelComparator() {
        collator = Collator.getInstance(DallenixLocale.getLocale());
        // PRIMARY strength ignores case and accent differences, so "abc" and "ABC" compare equal.
        collator.setStrength(Collator.PRIMARY);
    }
    
    public int compare(Object a1, Object a2) {
        EnumValueDescData enumValue1 = (EnumValueDescData)a1;
        EnumValueDescData enumValue2 = (EnumValueDescData)a2;

        return collator.compare(enumValue1.getLabel(),
                                enumValue2.getLabel());
    }
}
