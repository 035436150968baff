package com.dalmevel.partyservice.bean;

import com.dalmevel.wizpb.bean.FileTypeInfo;

/**
 * 荣誉层级（sys/dict/getDict 的字典项）
 */
public class HonorTypeInfo extends FileTypeInfo {
}
