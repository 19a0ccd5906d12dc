/*
 * Orders address-book entries by their sort letter using plain string comparison, with "#" forced
 * after every other letter; getSortLetters must return a non-null value for the first argument.
 */
package com.renvovex.com.renvovex.util;

import com.renvovex.com.renvovex.adapter.AddBookBean;

import java.util.Comparator;

/**
 * 通讯录按首字母排序，"#" 排在最后
 */
public class PinyinComparator implements Comparator<AddBookBean.AddBook> {

    @Override
    public int compare(AddBookBean.AddBook o1, AddBookBean.AddBook o2) {
        String l1 = o1.getSortLetters();
        String l2 = o2.getSortLetters();
        if (l1.equals(l2)) {
            return 0;
        }
        // Checked before compareTo because "#" would otherwise sort ahead of letters; for "#"
        // against "A" this returns 1.
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
