/*
 * Name and value pair that AllRequestBody turns into JSON, query or multipart data; the value may
 * be any object, and the empty constructor with setters lets it be filled field by field.
 */
package com.syravel.networklibrary.model;

import java.io.Serializable;

/**
 * One request parameter: its name and value.
 */
public class MessageInfo implements Serializable {
    private String key;
    private Object value;

    public MessageInfo() {
    }

    public MessageInfo(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
