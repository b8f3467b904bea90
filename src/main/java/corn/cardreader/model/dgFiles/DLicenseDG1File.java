/*
 * Parses a driving licence DG1 once, in the constructor, and then serves its text fields through
 * getters. The constructor checks the outer tag and reads the template's value. It then walks the
 * nested TLV elements, storing each one as UTF-8 text keyed by its tag. Every getter reads one
 * fixed tag through element(), so the object does not change after construction. An element
 * repeated in the data keeps its last value, and tags without a getter are stored but never
 * returned.
 */
package corn.cardreader.model.dgFiles;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.sf.scuba.tlv.TLVInputStream;

/**
 * The driving licence's DG1: a template (tag 61) of text elements holding the holder's and the licence's
 * fields. An element the card left out reads as an empty string.
 */
public class DLicenseDG1File {

    /**
     * The constructor throws IOException when the first tag differs from this one.
     */
    public static final int DG1_TAG = 0x61;

    private static final int ISSUING_STATE_TAG = 0x5F03;
    private static final int LAST_NAME_TAG = 0x5F04;
    private static final int FIRST_NAME_TAG = 0x5F05;
    private static final int BIRTH_DATE_TAG = 0x5F06;
    private static final int BIRTH_PLACE_TAG = 0x5F07;
    private static final int NATIONALITY_TAG = 0x5F08;
    private static final int GENDER_TAG = 0x5F09;
    private static final int DATE_OF_ISSUE_TAG = 0x5F0A;
    private static final int DATE_OF_EXPIRY_TAG = 0x5F0B;
    private static final int DOCUMENT_TYPE_TAG = 0x5F0C;
    private static final int DOCUMENT_NUMBER_TAG = 0x5F0E;
    private static final int RESIDENCE_ADDRESS_TAG = 0x5F10;

    /**
     * Filled only by the constructor; keys are element tags and values are their decoded text.
     */
    private final Map<Integer, String> elements = new HashMap<>();

    public DLicenseDG1File(byte[] encoded) throws IOException {
        TLVInputStream tlvInputStream = new TLVInputStream(new ByteArrayInputStream(encoded));
        int tag = tlvInputStream.readTag();
        if (tag != DG1_TAG) {
            throw new IOException("Not a licence DG1, tag " + Integer.toHexString(tag));
        }
        // The length is read only to move the stream on to the value; readValue then returns the
        // template's bytes.
        tlvInputStream.readLength();
        // A second stream over the template's contents alone, so the loop stops at the template's
        // end even if bytes follow it in encoded.
        TLVInputStream content = new TLVInputStream(new ByteArrayInputStream(tlvInputStream.readValue()));
        // available() counts the bytes left in the array, so an empty template leaves the map
        // empty and every getter returns "".
        while (content.available() > 0) {
            int elementTag = content.readTag();
            content.readLength();
            // put overwrites, so with two 0x5F04 elements getLastName returns the second one.
            elements.put(elementTag, new String(content.readValue(), StandardCharsets.UTF_8));
        }
    }

    private String element(int tag) {
        String value = elements.get(tag);
        return value != null ? value : "";
    }

    public String getIssuingState() {
        return element(ISSUING_STATE_TAG);
    }

    public String getLastName() {
        return element(LAST_NAME_TAG);
    }

    public String getFirstName() {
        return element(FIRST_NAME_TAG);
    }

    public String getBirthDate() {
        return element(BIRTH_DATE_TAG);
    }

    public String getBirthPlace() {
        return element(BIRTH_PLACE_TAG);
    }

    public String getNationality() {
        return element(NATIONALITY_TAG);
    }

    public String getGender() {
        return element(GENDER_TAG);
    }

    public String getDateOfIssue() {
        return element(DATE_OF_ISSUE_TAG);
    }

    public String getDateOfExpiry() {
        return element(DATE_OF_EXPIRY_TAG);
    }

    public String getDocumentType() {
        return element(DOCUMENT_TYPE_TAG);
    }

    public String getDocumentNumber() {
        return element(DOCUMENT_NUMBER_TAG);
    }

    public String getResidenceAddress() {
        return element(RESIDENCE_ADDRESS_TAG);
    }
}
