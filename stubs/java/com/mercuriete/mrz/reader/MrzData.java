// Stand-in for the MRZ camera reader (com.mercuriete.mrz.reader): the data read from a document's machine-readable zone and the document type codes.
package com.mercuriete.mrz.reader;

import androidx.annotation.IntDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds the type code, number, birth and expiry dates of a scanned document; being Serializable
 * lets it travel as an Intent extra.
 */
public class MrzData implements Serializable {

    public static final int ID_CARD = 10;
    public static final int PASSPORT = 11;
    public static final int DRIVER_LICENSE = 12;
    public static final int TECH_PASSPORT = 13;

    @IntDef({ID_CARD, PASSPORT, DRIVER_LICENSE, TECH_PASSPORT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MrzDocumentType {
    }

    private final int documentType;
    private final String documentNumber;
    private final String dateOfBirth;
    private final String dateOfExpiry;

    /**
     * Dates are written as in the MRZ, yyMMdd.
     */
    public MrzData(@MrzDocumentType int documentType, String documentNumber, String dateOfBirth,
                   String dateOfExpiry) {
        this.documentType = documentType;
        this.documentNumber = documentNumber;
        this.dateOfBirth = dateOfBirth;
        this.dateOfExpiry = dateOfExpiry;
    }

    @MrzDocumentType
    public int getDocumentType() {
        return documentType;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDateOfExpiry() {
        return dateOfExpiry;
    }
}
