/*
 * Holds an address-book list whose entries carry a sort letter, a name and a phone number.
 */
package com.renvovex.com.renvovex.adapter;

import java.util.List;

public class AddBookBean {
    public List<AddBook> addBook;

    /**
     * This is a non-static inner class, so creating an AddBook needs an enclosing AddBookBean
     * instance (outer.new AddBook(...)).
     */
    public class AddBook {
        public String firstLetter;
        public String name;
        public String phone;

        public AddBook(String firstLetter, String name, String phone) {
            this.firstLetter = firstLetter;
            this.name = name;
            this.phone = phone;
        }

        /**
         * Returns firstLetter unchanged; callers use it as the grouping key.
         */
        public String getSortLetters() {
            return firstLetter;
        }

    }
}
