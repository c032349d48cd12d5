package com.torvevio.rap_muslim_top_2020;

/** An ad of the list: its key under the myads node. */
public class Listdata {

    String key;

    public Listdata(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
