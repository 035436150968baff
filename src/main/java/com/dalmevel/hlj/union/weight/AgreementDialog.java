/*
 * Shows a first-launch agreement dialog that cannot be dismissed by back press or outside taps and
 * must be accepted through a checkbox. onCreate marks the bracketed agreement title in two texts.
 * In tv_content it is a blue, underline-free clickable link. In tv_desc it is blue and the whole
 * view takes the tap. Both open the statement page in NewsDetailActivity. Cancel ends the process.
 * Confirm, when the box is checked, stores AGREEMENT_FIRST through SpUtils, dismisses the dialog
 * and runs confirmInvoke. Each listener ignores a repeat tap on its view within 800 ms.
 */
package com.dalmevel.hlj.union.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Process;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.TextView;
import android.widget.Toast;

import com.dalmevel.hlj.union.R;
import com.dalmevel.hlj.union.common.ViewUtils2;
import com.dalmevel.hlj.union.module.news_detail.NewsDetailActivity;

import app.ui.util.SpUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AgreementDialog extends Dialog {

    /**
     * Used as both the preference key and its stored value once the user agrees.
     */
    public final static String AGREEMENT_FIRST = "first_open_agreement";
    public static final Companion Companion = new Companion(null);

    /**
     * Run after a successful confirm. Only the two-argument constructor assigns it.
     */
    Function0<Unit> confirmInvoke;

    public AgreementDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    public AgreementDialog(Context context, Function0<Unit> confirmInvoke) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(confirmInvoke, "confirmInvoke");
        this.confirmInvoke= confirmInvoke;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_agreement_dialog);
        // With both cancel routes blocked, the dialog closes only through the cancel or confirm
        // button.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tvContent = findViewById(R.id.tv_content);
        String content = getContext().getResources().getString(R.string.agreement_content);
        Intrinsics.checkNotNullExpressionValue(content, "context.resources.getStr…string.agreement_content)");
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                NewsDetailActivity.launch(context, "", "", "https://portal.example/signIn/statement");
            }
        };
        // The range runs from the first 《 to one past the first 》, so both marks are included.
        // With 《 at index 5 and 》 at 12 the span covers [5, 13). Flag 18 is
        // SPAN_INCLUSIVE_INCLUSIVE.
        builder.setSpan(clickableSpan, StringsKt.indexOf(content, "《", 0, false), StringsKt.indexOf(content, "》", 0, false) + 1, 18);
        // NoUnderlineSpan over the same range paints the title in the link colour with the
        // underline turned off. Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE.
        builder.setSpan(new NoUnderlineSpan(), StringsKt.indexOf(content, "《", 0, false),StringsKt.indexOf(content, "》", 0, false) + 1, 17);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#108EE9"));
        // This colorSpan instance is also reused on tv_desc below.
        builder.setSpan(colorSpan, StringsKt.indexOf(content, "《", 0, false), StringsKt.indexOf(content, "》", 0, false) + 1, 18);
        tvContent.setText(builder);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());


        final TextView tvDesc = findViewById(R.id.tv_desc);
        tvDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                // ignore repeated clicks within 800 ms; checkable views always pass
                if (currentTimeMillis - ViewUtils2.getLastClickTime(tvDesc) > 800L || tvDesc instanceof Checkable) {
                    ViewUtils2.setLastClickTime(tvDesc, currentTimeMillis);
                    NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
                    Context context = getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    NewsDetailActivity.launch(context, "", "", "https://portal.example/signIn/statement");
                }
            }
        });
        // tv_desc keeps the text from its layout, and only the bracketed part is recoloured. Taps
        // anywhere on the view go to the listener above rather than to a span.
        SpannableStringBuilder descBuilder = new SpannableStringBuilder(ViewUtils2.getText(tvDesc));
        descBuilder.setSpan(colorSpan, StringsKt.indexOf(ViewUtils2.getText(tvDesc), "《", 0, false),StringsKt.indexOf(ViewUtils2.getText(tvDesc), "》", 0, false) + 1, 17);
        tvDesc.setText(descBuilder);

        final View tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - ViewUtils2.getLastClickTime(tvCancel) > 800L || tvCancel instanceof Checkable) {
                    ViewUtils2.setLastClickTime(tvCancel, currentTimeMillis);
                    // Kills this process and then exits the VM, so declining closes the whole app,
                    // not just the dialog.
                    Process.killProcess(Process.myPid());
                    System.exit(0);
                }
            }
        });
        final CheckBox checkBox = findViewById(R.id.cb);

        final View tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long currentTimeMillis = System.currentTimeMillis();
                if (currentTimeMillis - ViewUtils2.getLastClickTime(tvConfirm) > 800L || tvConfirm instanceof Checkable) {
                    ViewUtils2.setLastClickTime(tvConfirm, currentTimeMillis);
                    // With the box unchecked the dialog stays open and only a toast appears. The
                    // tap still restarts the 800 ms window.
                    if (checkBox.isChecked()) {
                        // The flag is stored before dismiss and the callback, so code run by
                        // confirmInvoke can already read it.
                        SpUtils.put(AGREEMENT_FIRST,AGREEMENT_FIRST);
                        dismiss();
                        confirmInvoke.invoke();
                    }else {
                        Toast.makeText(getContext(), "请勾选同意《用户服务协议和隐私政策》", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
