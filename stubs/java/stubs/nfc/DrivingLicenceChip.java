// Stand-in for a driving licence's NFC chip (a device): the card side of BAC and secure messaging (ISO/IEC 7816-4, 3DES) serving the licence's data groups, reached as the tag service of the Tag it makes.
package stubs.nfc;

import android.content.Intent;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.jmrtd.Util;
import org.jmrtd.lds.MRZInfo;

/**
 * A licence chip built from given data. Its files: DG1 (tag 61) holds the licence fields as UTF-8 text
 * elements, DG2 (tag 75) the holder's photo (5F2E) and signature (5F43) images. Its BAC keys come from the
 * licence's own number, birth and expiry dates, so a terminal that knows other values fails to authenticate.
 */
public final class DrivingLicenceChip extends INfcTag.Stub {

    /** Driving licence application (ISO/IEC 18013-3). */
    public static final byte[] AID = {(byte) 0xA0, 0x00, 0x00, 0x02, 0x48, 0x02, 0x00};
    public static final short EF_DG1 = 0x0101;
    public static final short EF_DG2 = 0x0102;

    /** DG1 element tags of the licence fields, named as in the app's licence model. */
    public static final Map<String, Integer> FIELD_TAGS = new LinkedHashMap<>();

    static {
        FIELD_TAGS.put("issuingState", 0x5F03);
        FIELD_TAGS.put("lastName", 0x5F04);
        FIELD_TAGS.put("firstName", 0x5F05);
        FIELD_TAGS.put("birthDate", 0x5F06);
        FIELD_TAGS.put("birthPlace", 0x5F07);
        FIELD_TAGS.put("nationality", 0x5F08);
        FIELD_TAGS.put("gender", 0x5F09);
        FIELD_TAGS.put("dateOfIssue", 0x5F0A);
        FIELD_TAGS.put("dateOfExpiration", 0x5F0B);
        FIELD_TAGS.put("documentType", 0x5F0C);
        FIELD_TAGS.put("documentNumber", 0x5F0E);
        FIELD_TAGS.put("residenceAddress", 0x5F10);
    }

    private static final int SW_OK = 0x9000;
    private static final int SW_AUTHENTICATION_FAILED = 0x6300;
    private static final int SW_SECURITY_STATUS_NOT_SATISFIED = 0x6982;
    private static final int SW_SM_DATA_OBJECTS_INCORRECT = 0x6988;
    private static final int SW_FILE_NOT_FOUND = 0x6A82;
    private static final int SW_INS_NOT_SUPPORTED = 0x6D00;
    private static final int SW_UNKNOWN = 0x6F00;

    private final Map<Short, byte[]> files = new HashMap<>();
    private final SecretKey kEnc;
    private final SecretKey kMac;
    private final SecureRandom random = new SecureRandom();

    private boolean appletSelected;
    private byte[] rndICC;
    private SecretKey ksEnc;
    private SecretKey ksMac;
    private long ssc;
    private byte[] selectedFile;

    /**
     * @param fields licence fields by name (documentNumber, and birthDate and dateOfExpiration as dd.MM.yyyy, are required)
     * @param photo  the holder's photo image bytes
     * @param sign   the holder's signature image bytes
     */
    public DrivingLicenceChip(Map<String, String> fields, byte[] photo, byte[] sign) {
        ByteArrayOutputStream dg1 = new ByteArrayOutputStream();
        for (Map.Entry<String, Integer> field : FIELD_TAGS.entrySet()) {
            String value = fields.get(field.getKey());
            if (value != null) dg1.writeBytes(tlv(field.getValue(), value.getBytes(StandardCharsets.UTF_8)));
        }
        files.put(EF_DG1, tlv(0x61, dg1.toByteArray()));
        ByteArrayOutputStream dg2 = new ByteArrayOutputStream();
        dg2.writeBytes(tlv(0x5F2E, photo));
        dg2.writeBytes(tlv(0x5F43, sign));
        files.put(EF_DG2, tlv(0x75, dg2.toByteArray()));

        // Key input as the licence defines it: "1", then number, birth and expiry dates (YYMMDD) each with its
        // check digit; its first 16 characters are hashed into the key seed.
        String number = fields.get("documentNumber");
        String birth = toYYMMDD(fields.get("birthDate"));
        String expiry = toYYMMDD(fields.get("dateOfExpiration"));
        String keyInput = "1" + number + MRZInfo.checkDigit(number) + birth + MRZInfo.checkDigit(birth)
            + expiry + MRZInfo.checkDigit(expiry);
        try {
            byte[] keySeed = Arrays.copyOf(MessageDigest.getInstance("SHA-1")
                .digest(keyInput.substring(0, 16).getBytes(StandardCharsets.US_ASCII)), 16);
            kEnc = Util.deriveKey(keySeed, Util.ENC_MODE);
            kMac = Util.deriveKey(keySeed, Util.MAC_MODE);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The Tag the phone sees when this chip is held to it: IsoDep only, its service being this chip. */
    public Tag tag() {
        // The tech extras Bundle is empty, so IsoDep finds neither historical bytes nor a
        // higher-layer response and getHistoricalBytes gives null, where a real ISO-DEP tag
        // carries one of them; the tag ID is fixed.
        return new Tag(new byte[]{0x04, 0x12, 0x34, 0x56}, new int[]{TagTechnology.ISO_DEP}, new Bundle[]{new Bundle()},
            1, 0L, this);
    }

    /** The intent the NFC service sends the foreground activity when the chip is held to the phone. */
    public Intent tagDiscoveredIntent() {
        return new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag());
    }

    /** Answers one command APDU. */
    public synchronized byte[] process(byte[] apdu) {
        try {
            int cla = apdu[0] & 0xFF;
            if ((cla & 0x0C) == 0x0C) return processSecured(apdu);
            int ins = apdu[1] & 0xFF;
            byte[] data = commandData(apdu);
            switch (ins) {
                case 0xA4: // SELECT
                    if ((apdu[2] & 0xFF) == 0x04) {
                        appletSelected = Arrays.equals(data, AID);
                        resetSession();
                        return sw(appletSelected ? SW_OK : SW_FILE_NOT_FOUND);
                    }
                    return sw(SW_SECURITY_STATUS_NOT_SATISFIED);
                case 0x84: // GET CHALLENGE
                    if (!appletSelected) return sw(SW_FILE_NOT_FOUND);
                    rndICC = new byte[8];
                    random.nextBytes(rndICC);
                    return response(rndICC, SW_OK);
                case 0x82: // EXTERNAL (MUTUAL) AUTHENTICATE
                    return mutualAuthenticate(data);
                case 0xB0: // READ BINARY without secure messaging
                    return sw(SW_SECURITY_STATUS_NOT_SATISFIED);
                default:
                    return sw(SW_INS_NOT_SUPPORTED);
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            return sw(SW_UNKNOWN);
        }
    }

    private byte[] mutualAuthenticate(byte[] data) throws GeneralSecurityException {
        if (rndICC == null || data == null || data.length != 40) return sw(SW_AUTHENTICATION_FAILED);
        byte[] eIFD = Arrays.copyOf(data, 32);
        if (!Arrays.equals(mac(kMac, Util.pad(eIFD)), Arrays.copyOfRange(data, 32, 40))) {
            rndICC = null;
            return sw(SW_AUTHENTICATION_FAILED);
        }
        byte[] plain = crypt(Cipher.DECRYPT_MODE, kEnc, eIFD);
        byte[] rndIFD = Arrays.copyOfRange(plain, 0, 8);
        byte[] kIFD = Arrays.copyOfRange(plain, 16, 32);
        if (!Arrays.equals(Arrays.copyOfRange(plain, 8, 16), rndICC)) {
            rndICC = null;
            return sw(SW_AUTHENTICATION_FAILED);
        }
        byte[] kICC = new byte[16];
        random.nextBytes(kICC);
        ByteArrayOutputStream r = new ByteArrayOutputStream();
        r.writeBytes(rndICC);
        r.writeBytes(rndIFD);
        r.writeBytes(kICC);
        byte[] eICC = crypt(Cipher.ENCRYPT_MODE, kEnc, r.toByteArray());
        byte[] keySeed = new byte[16];
        for (int i = 0; i < 16; i++) keySeed[i] = (byte) (kIFD[i] ^ kICC[i]);
        ksEnc = Util.deriveKey(keySeed, Util.ENC_MODE);
        ksMac = Util.deriveKey(keySeed, Util.MAC_MODE);
        ssc = Util.computeSendSequenceCounter(rndICC, rndIFD);
        rndICC = null;
        return response(concat(eICC, mac(kMac, Util.pad(eICC))), SW_OK);
    }

    /** A command under secure messaging: checks its MAC, decrypts it, runs it and wraps the answer. */
    private byte[] processSecured(byte[] apdu) throws GeneralSecurityException {
        if (ksEnc == null) return sw(SW_SECURITY_STATUS_NOT_SATISFIED);
        ssc++;
        byte[] data = commandData(apdu);
        byte[] header = {(byte) apdu[0], apdu[1], apdu[2], apdu[3]};
        byte[] plainData = null;
        int le = -1;
        byte[] macced = null;
        int macStart = -1;
        int i = 0;
        while (data != null && i < data.length) {
            int tag = data[i] & 0xFF;
            int start = i;
            int[] lengthAndOffset = readLength(data, i + 1);
            int length = lengthAndOffset[0];
            int valueOffset = lengthAndOffset[1];
            byte[] value = Arrays.copyOfRange(data, valueOffset, valueOffset + length);
            if (tag == 0x87) {
                plainData = Util.unpad(crypt(Cipher.DECRYPT_MODE, ksEnc, Arrays.copyOfRange(value, 1, value.length)));
            } else if (tag == 0x97) {
                le = toInt(value) == 0 ? 256 : toInt(value);
            } else if (tag == 0x8E) {
                macced = value;
                macStart = start;
            }
            i = valueOffset + length;
        }
        if (macced == null) return sw(SW_SM_DATA_OBJECTS_INCORRECT);
        ByteArrayOutputStream n = new ByteArrayOutputStream();
        n.writeBytes(ssc());
        n.writeBytes(Util.pad(header));
        n.writeBytes(Arrays.copyOf(data, macStart));
        if (!Arrays.equals(mac(ksMac, Util.pad(n.toByteArray())), macced)) {
            resetSession();
            return sw(SW_SM_DATA_OBJECTS_INCORRECT);
        }

        byte[] answer = null;
        int sw;
        int ins = apdu[1] & 0xFF;
        if (ins == 0xA4) {
            short fid = plainData != null && plainData.length == 2 ? (short) toInt(plainData) : 0;
            selectedFile = files.get(fid);
            sw = selectedFile != null ? SW_OK : SW_FILE_NOT_FOUND;
        } else if (ins == 0xB0) {
            int p1 = apdu[2] & 0xFF;
            int offset;
            if ((p1 & 0x80) != 0) {
                selectedFile = files.get((short) (0x0100 | (p1 & 0x1F)));
                offset = apdu[3] & 0xFF;
            } else {
                offset = (p1 << 8) | (apdu[3] & 0xFF);
            }
            if (selectedFile == null) {
                sw = SW_FILE_NOT_FOUND;
            } else {
                int from = Math.min(offset, selectedFile.length);
                answer = Arrays.copyOfRange(selectedFile, from, Math.min(selectedFile.length, from + (le < 0 ? 256 : le)));
                sw = SW_OK;
            }
        } else {
            sw = SW_INS_NOT_SUPPORTED;
        }
        return wrap(answer, sw);
    }

    private byte[] wrap(byte[] answer, int sw) throws GeneralSecurityException {
        ssc++;
        ByteArrayOutputStream objects = new ByteArrayOutputStream();
        if (answer != null && answer.length > 0) {
            objects.writeBytes(tlv(0x87, concat(new byte[]{0x01}, crypt(Cipher.ENCRYPT_MODE, ksEnc, Util.pad(answer)))));
        }
        objects.writeBytes(tlv(0x99, new byte[]{(byte) (sw >> 8), (byte) sw}));
        byte[] mac = mac(ksMac, Util.pad(concat(ssc(), objects.toByteArray())));
        objects.writeBytes(tlv(0x8E, mac));
        return response(objects.toByteArray(), sw);
    }

    private void resetSession() {
        ksEnc = null;
        ksMac = null;
        rndICC = null;
        selectedFile = null;
    }

    private byte[] ssc() {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) bytes[i] = (byte) (ssc >> (56 - 8 * i));
        return bytes;
    }

    private static byte[] crypt(int mode, SecretKey key, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("DESede/CBC/NoPadding");
        cipher.init(mode, key, new IvParameterSpec(new byte[8]));
        return cipher.doFinal(data);
    }

    /** ISO/IEC 9797-1 MAC algorithm 3 (DES retail MAC) of padded data. */
    private static byte[] mac(SecretKey key, byte[] padded) throws GeneralSecurityException {
        byte[] k = key.getEncoded();
        SecretKeySpec k1 = new SecretKeySpec(Arrays.copyOfRange(k, 0, 8), "DES");
        SecretKeySpec k2 = new SecretKeySpec(Arrays.copyOfRange(k, 8, 16), "DES");
        Cipher des = Cipher.getInstance("DES/CBC/NoPadding");
        des.init(Cipher.ENCRYPT_MODE, k1, new IvParameterSpec(new byte[8]));
        byte[] chain = des.doFinal(padded);
        byte[] last = Arrays.copyOfRange(chain, chain.length - 8, chain.length);
        Cipher ecb = Cipher.getInstance("DES/ECB/NoPadding");
        ecb.init(Cipher.DECRYPT_MODE, k2);
        last = ecb.doFinal(last);
        ecb.init(Cipher.ENCRYPT_MODE, k1);
        return ecb.doFinal(last);
    }

    /** The command data field of a short APDU, or null when it has none. */
    private static byte[] commandData(byte[] apdu) {
        if (apdu.length <= 5) return null;
        int lc = apdu[4] & 0xFF;
        return Arrays.copyOfRange(apdu, 5, 5 + lc);
    }

    private static int[] readLength(byte[] data, int offset) {
        int first = data[offset] & 0xFF;
        if (first < 0x80) return new int[]{first, offset + 1};
        int count = first & 0x7F;
        int length = 0;
        for (int i = 1; i <= count; i++) length = (length << 8) | (data[offset + i] & 0xFF);
        return new int[]{length, offset + 1 + count};
    }

    static byte[] tlv(int tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (tag > 0xFF) out.write(tag >> 8);
        out.write(tag);
        int length = value.length;
        if (length < 0x80) {
            out.write(length);
        } else if (length <= 0xFF) {
            out.write(0x81);
            out.write(length);
        } else {
            out.write(0x82);
            out.write(length >> 8);
            out.write(length);
        }
        out.writeBytes(value);
        return out.toByteArray();
    }

    private static String toYYMMDD(String ddMMyyyy) {
        String[] parts = ddMMyyyy.split("\\.");
        return parts[2].substring(2) + parts[1] + parts[0];
    }

    private static int toInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) value = (value << 8) | (b & 0xFF);
        return value;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] result = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, result, a.length, b.length);
        return result;
    }

    private static byte[] sw(int sw) {
        return new byte[]{(byte) (sw >> 8), (byte) sw};
    }

    private static byte[] response(byte[] data, int sw) {
        return concat(data, sw(sw));
    }

    // ---- the tag service the phone's IsoDep talks to

    @Override
    public int connect(int nativeHandle, int technology) {
        // Ignores the handle and answers success for ISO-DEP at once, where the NFC service
        // connects to the tag actually in the field and can fail.
        return technology == TagTechnology.ISO_DEP ? 0 : -1;
    }

    @Override
    public int reconnect(int nativeHandle) {
        // Reports success without touching the chip, so a selected applet and secure-messaging
        // keys survive, whereas reactivating a real card resets them.
        return 0;
    }

    @Override
    public int[] getTechList(int nativeHandle) {
        return new int[]{TagTechnology.ISO_DEP};
    }

    @Override
    public boolean isNdef(int nativeHandle) {
        return false;
    }

    @Override
    public boolean isPresent(int nativeHandle) {
        // The chip never leaves the field: presence is always reported.
        return true;
    }

    @Override
    public TransceiveResult transceive(int nativeHandle, byte[] data, boolean raw) {
        // Always reports success and ignores the raw flag, unlike the NFC service, which can
        // answer that the tag was lost or the length exceeded.
        return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, process(data));
    }

    @Override
    public NdefMessage ndefRead(int nativeHandle) {
        return null;
    }

    @Override
    public int ndefWrite(int nativeHandle, NdefMessage msg) {
        return -1;
    }

    @Override
    public int ndefMakeReadOnly(int nativeHandle) {
        return -1;
    }

    @Override
    public boolean ndefIsWritable(int nativeHandle) {
        return false;
    }

    @Override
    public int formatNdef(int nativeHandle, byte[] key) {
        return -1;
    }

    @Override
    public Tag rediscover(int nativeHandle) {
        // Hands back a fresh Tag at once instead of polling the field again.
        return tag();
    }

    @Override
    public int setTimeout(int technology, int timeout) {
        // The timeout is ignored and 0 returned as success; getTimeout then gives 0 rather than
        // the value set, as the NFC service would.
        return 0;
    }

    @Override
    public int getTimeout(int technology) {
        return 0;
    }

    @Override
    public void resetTimeouts() {
    }

    @Override
    public boolean canMakeReadOnly(int ndefType) {
        return false;
    }

    @Override
    public int getMaxTransceiveLength(int technology) {
        // A fixed limit, where the NFC service reports what the controller supports for the
        // technology.
        return 261;
    }

    @Override
    public boolean getExtendedLengthApdusSupported() {
        // Fixed to false, where the NFC service asks the controller; process reads only short
        // APDUs to match.
        return false;
    }

    @Override
    public boolean isTagUpToDate(long cookie) {
        return true;
    }
}
