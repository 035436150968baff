/*
 * Plain serializable holder for three values: application, backData and an exception. They are set
 * through the constructor or the setters and read back with the getters, and toString prints all
 * three.
 */
package com.syravel.networklibrary.okhttp;

import java.io.Serializable;

/**
 * Description:备份请求结果
 */

public class OkHttpBeanInfo implements Serializable {
    String application;
    String backData;
    /**
     * Throwable is Serializable, so serializing this holder also writes the stored exception and
     * its stack trace.
     */
    Exception e;

    public OkHttpBeanInfo(String application, String backData, Exception e) {
        this.application = application;
        this.backData = backData;
        this.e = e;
    }

    /**
     * The no-argument constructor leaves all three fields null, and toString prints them as null.
     */
    public OkHttpBeanInfo() {
    }

    public String getApplication() {
        return application;
    }

    public String getBackData() {
        return backData;
    }

    public Exception getE() {
        return e;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setBackData(String backData) {
        this.backData = backData;
    }

    public void setE(Exception e) {
        this.e = e;
    }

    @Override
    public String toString() {
        return "OkHttpBeanInfo{" +
                "application='" + application + '\'' +
                ", backData='" + backData + '\'' +
                ", e=" + e +
                '}';
    }
}
