/*
 * Holds a list of title/state options; ProjItemOption is an inner class, so creating one needs an
 * enclosing bean instance.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ProjItemOptionBean{
    public List<ProjItemOption> data;
    public class ProjItemOption{
        public String title;
        public int state;

        public ProjItemOption(String title, int state) {
            this.title = title;
            this.state = state;
        }
    }
}
