/*
 * Holds one consumption record that is fixed at construction; it declares no getters or setters,
 * so its private fields are not read through any method of its own.
 */
package com.renvovex.com.renvovex.bean;

public class Consumption {
    private String name;
    private String time;
    private String type;
    private float money;
    private float balance;
    private String address;

    public Consumption(String name, String time, String type, float money, float balance, String address) {
        this.name = name;
        this.time = time;
        this.type = type;
        this.money = money;
        this.balance = balance;
        this.address = address;
    }
}
