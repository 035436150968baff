/*
 * Builds a reflective Type describing List<clz>, so a list element class chosen at runtime can be
 * expressed as a parameterized type.
 */
package com.dalmevel.hlj.union.common

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * List 实现ParameterizedType
 * @property clz Class<*>
 */
class ParameterizedTypeImpl(val clz: Class<*>):ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> {
        // The only type argument is clz, so e.g. clz = String gives List<String>.
        return arrayOf(clz)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        // Always java.util.List, whatever clz is.
        return List::class.java
    }
}
