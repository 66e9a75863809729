/*
 * Mutable holder for a style group's id, name, background colour and text colour, where colours
 * are plain ints with no range checks.
 */
package com.peldador.autorap;

public class StyleGroup {
    private int bg_color;
    private int id;
    private String name;
    private int text_color;

    public StyleGroup() {
    }

    /**
     * Leaves name null and both colours zero until their setters are called.
     */
    public StyleGroup(int id) {
        this.id = id;
    }

    public int getBgColor() {
        return this.bg_color;
    }

    public int getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public int getTextColor() {
        return this.text_color;
    }

    public void setBgColor(int c) {
        this.bg_color = c;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String n) {
        this.name = n;
    }

    public void setTextColor(int c) {
        this.text_color = c;
    }
}
