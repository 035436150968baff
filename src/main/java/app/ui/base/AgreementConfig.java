/*
 * Holds the agreement page address: HTML base URL with type 2.
 */
package app.ui.base;

import com.syravel.networklibrary.config.NetworkConfig;

public class AgreementConfig {
    public static final String AGREEMENT_URL= NetworkConfig.getHtml()+"Agreement/?type="+2;//普通web界面-协议界面
}
