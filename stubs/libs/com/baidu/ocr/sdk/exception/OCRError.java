/*
 * Stand-in for the Baidu OCR SDK's OCRError (com.baidu.ocr.sdk), which no registry serves. The error
 * codes are this stand-in's own: IMAGE_NOT_FOUND, OCR_FAILED (tesseract missing or failing) and
 * NOTHING_READ (no ID-card labels in the text).
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    private static final long serialVersionUID = 1L;

    public static final int IMAGE_NOT_FOUND = 216200;
    public static final int OCR_FAILED = 216201;
    public static final int NOTHING_READ = 216633;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public OCRError(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
