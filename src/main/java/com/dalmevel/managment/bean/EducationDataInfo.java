/*
 * Declares an empty subtype of ThreeMeetsOneClassDataInfo that adds no fields or behaviour.
 */
package com.dalmevel.managment.bean;

public class EducationDataInfo extends ThreeMeetsOneClassDataInfo{
}
