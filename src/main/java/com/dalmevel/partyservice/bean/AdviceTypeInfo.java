package com.dalmevel.partyservice.bean;

import com.dalmevel.wizpb.bean.FileTypeInfo;

/**
 * 建议类型（sys/dict/getDict 的字典项，可选中）
 */
public class AdviceTypeInfo extends FileTypeInfo {
}
