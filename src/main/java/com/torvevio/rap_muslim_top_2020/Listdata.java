/*
 * Value holder for one database child key shown as a list entry.
 */
package com.torvevio.rap_muslim_top_2020;

public class Listdata {

    String key;

    public Listdata(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
