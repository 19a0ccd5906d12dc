/*
 * Models a result made of tables: a table count, a list of tables, and for each table a list of
 * body cells placed by starting row and column, with the cell's words as text. The count is stored
 * apart from the list, so nothing here keeps table_num equal to the size of tables_result. The
 * lists are stored and returned by reference at every level.
 */
package com.renvovex.com.renvovex.bean;

import java.util.List;

public class ResultTableBean {
    private int table_num;
    private List<TablesResultBean> tables_result;

    public int getTable_num() {
        return table_num;
    }

    public void setTable_num(int table_num) {
        this.table_num = table_num;
    }

    public List<TablesResultBean> getTables_result() {
        return tables_result;
    }

    public void setTables_result(List<TablesResultBean> tables_result) {
        this.tables_result = tables_result;
    }

    public static class TablesResultBean {
        private List<BodyBean> body;

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        /**
         * One cell of a table body. row_start and col_start are ints that default to 0, so a cell
         * that was never set reads as the top-left position.
         */
        public static class BodyBean {
            private int row_start;
            private int col_start;
            private String words;

            public int getRow_start() {
                return row_start;
            }

            public void setRow_start(int row_start) {
                this.row_start = row_start;
            }

            public int getCol_start() {
                return col_start;
            }

            public void setCol_start(int col_start) {
                this.col_start = col_start;
            }

            public String getWords() {
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }
    }
}
