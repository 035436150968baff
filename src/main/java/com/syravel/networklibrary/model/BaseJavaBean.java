/*
 * Empty Serializable base class; its fixed serialVersionUID covers only this class.
 */
package com.syravel.networklibrary.model;

import java.io.Serializable;

public class BaseJavaBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
