// Stand-in for zBar's scan result (cn.bertsir.zbar), which no registry here serves: the decoded text.
package cn.bertsir.zbar.Qr;

public class ScanResult {
    private final String content;

    public ScanResult(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
