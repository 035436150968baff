/*
 * Provides one shared helper for MD5 hex digests, AES encryption and decryption of byte arrays,
 * hex-text parsing and transaction stamps. Digests and ciphertext come back as uppercase hex,
 * while decrypted bytes become a string one byte per char. The stamp methods share a counter and
 * two cached time strings on the instance, and one flag decides whether each call refreshes them
 * or repeats the last values.
 */
package com.syravel.networklibrary.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    private static final byte [] MSTKEY0 = {0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00};
    private static final byte [] MSTKEY = {0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00,0x00, 0x00,0x00};
    private static CryptoUtils instance = null;
    private long transLog;
    private String transTime;
    private String transDate;
    private boolean bUpdateLogNo = true;

    /**
     * Created on first call, so every caller shares the same counter and cached stamps.
     */
    public static CryptoUtils getInstance()
    {
        if (null == instance)
        {
            instance = new CryptoUtils();
        }
        return instance;
    }

    private CryptoUtils(){

    }

    /**
     * Each byte is masked to 0..255 and zero-padded to two digits, e.g. 0x0A gives "0a"; the
     * separator follows every byte, the last included.
     */
    private String toHexString(byte[] b,String strSep)
    {
        String ret = "";

        for (int i = 0; i < b.length; i++)
        {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            ret += hex;
            ret += strSep;
        }

        return ret;
    }

    /**
     * Casts bytes straight to chars with no charset, so bytes above 0x7F sign-extend to chars in
     * U+FF80..U+FFFF.
     */
    private String toString(byte[] b,String strSep)
    {
        String ret = "";

        for (int i = 0; i < b.length; i++)
        {
            String hex = String.valueOf((char)b[i]);
            ret += hex;
            ret += strSep;
        }

        return ret;
    }

     /**
      * Returns 32 uppercase hex characters, or null if MD5 is unavailable.
      */
     public String EncodeDigest(byte[] chData) {
         try {
             MessageDigest md = MessageDigest.getInstance("MD5");
             md.reset();
             md.update(chData);
             byte[] digestArray = md.digest();
             return toHexString(digestArray, "").toUpperCase();
         } catch (NoSuchAlgorithmException e) {
             return null;
         }
    }


    /**
     * Parses pairs of hex characters into bytes, e.g. "3F" gives 0x30 + 15 = 0x3F; a non-hex
     * character adds nothing to its nibble, and an odd trailing character is ignored.
     */
    public byte[] bytesToHex(byte[] wHex){

        byte bData[] = new byte[wHex.length/2];
        for (int i=0; i<wHex.length/2; i++){
            if (wHex[i*2]>='0' && wHex[i*2]<='9')
                bData[i] = (byte)((wHex[i*2]&0x0F)<<4);
            if ((wHex[i * 2] >= 'a') && (wHex[i * 2] <= 'f'))
                bData[i] =(byte)((wHex[i*2]-'a'+10)<<4);
            if ((wHex[i*2]>='A')&&(wHex[i*2]<='F'))
                bData[i] =(byte)((wHex[i*2]-'A'+10)<<4);
            if ((wHex[i*2+1]>='0')&&(wHex[i*2+1]<='9'))
                bData[i] += (byte)(wHex[i*2+1]&0x0F);
            if ((wHex[i * 2 + 1] >= 'a') && (wHex[i * 2 + 1] <= 'f'))
                bData[i] += (byte)(wHex[i*2+1]-'a'+10);
            if ((wHex[i * 2 + 1] >= 'A') && (wHex[i * 2 + 1] <= 'F'))
                bData[i] += (byte)(wHex[i*2+1]-'A'+10);
        }
        return bData;
    }

    /**
     * Any failure, such as a key that is not 16, 24 or 32 bytes or corrupt ciphertext, is printed
     * and yields "" instead of an exception.
     */
    public String decryptAES(byte[] key, byte[] jmSource) {
        String ret = "";

        try {
            SecretKeySpec aesKey = new SecretKeySpec(key, "AES");
            // Uses the provider's default mode and padding, the same as encryptAES.
            Cipher cipher = Cipher.getInstance("AES");

            cipher.init(Cipher.DECRYPT_MODE, aesKey);

            byte[] bMd5Key = cipher.doFinal(jmSource);
            ret = toString(bMd5Key, "");

        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * Returns the ciphertext as uppercase hex, or "" if anything fails.
     */
    public String encryptAES(byte[] key, byte[] mdSource) {
        String ret = "";

        try {
            SecretKeySpec  aesKey = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, aesKey);
            byte[] bMdkey = cipher.doFinal(mdSource);
            ret = toHexString(bMdkey, "").toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Caches the yyyyMMdd date in transTime; with updates off it returns the cached value, null
     * before any refresh.
     */
    public String getTransDate() {
        if (bUpdateLogNo) {
            SimpleDateFormat transDateFormat = new SimpleDateFormat("yyyyMMdd");
            transTime = transDateFormat.format(new Date());
            return transTime;
        } else {
            return transTime;
        }
    }

    /**
     * Returns the counter's last six digits, zero-padded, e.g. 42 gives "000042" and 1234567 gives
     * "234567".
     */
    public String getTransLogNo() {
        if (bUpdateLogNo) {
            transLog++;
            // Folds a wrapped-around negative counter back to positive.
            if (transLog < 0)
                transLog = -transLog;
        }

        String transLogTxTLogNo = Long.toString(transLog);
        while (transLogTxTLogNo.length() < 6)
            transLogTxTLogNo = "0" + transLogTxTLogNo;
        transLogTxTLogNo = transLogTxTLogNo.substring(transLogTxTLogNo.length() - 6, transLogTxTLogNo.length());
        return transLogTxTLogNo;
    }

    /**
     * Caches the HHmmss time in transDate, refreshing only while updates are on.
     */
    public String getTransTime() {
        if (bUpdateLogNo) {

            SimpleDateFormat transTimeFormat = new SimpleDateFormat("HHmmss");
            transDate = transTimeFormat.format(new Date());
            return transDate;
        } else {
            return transDate;
        }
    }

    public void setTransLogNo(long txt) {
        transLog = txt;
    }

    /**
     * With false, later stamp calls repeat the last values instead of advancing.
     */
    public void setTransLogUpdate(boolean boolTransLogUpdate) {
        bUpdateLogNo = boolTransLogUpdate;
    }
}
