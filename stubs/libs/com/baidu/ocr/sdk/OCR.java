/*
 * Stand-in for the Baidu OCR SDK's OCR (com.baidu.ocr.sdk), which no registry serves (the real SDK needs
 * native libraries, a licence and Baidu's servers). There is no server here: initAccessToken answers on
 * the main thread with a token generated locally, getLicense returns a locally generated licence string.
 * recognizeIDCard runs Debian's tesseract (packages tesseract-ocr and tesseract-ocr-chi-sim) as
 * `tesseract <image> stdout -l chi_sim` on a background thread and reads the card's labelled lines
 * (see IDCardTextParser); the result, or an OCRError when the image is missing, tesseract cannot run
 * (as on a phone) or nothing of a card was read, is delivered on the main thread.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class OCR {

    private static OCR instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String token = "local-token-" + UUID.randomUUID();
    private final String license = "local-license-" + UUID.randomUUID();

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(final OnResultListener<AccessToken> listener, Context context) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(new AccessToken(token));
            }
        });
    }

    public String getLicense() {
        return license;
    }

    public void recognizeIDCard(final IDCardParams params, final OnResultListener<IDCardResult> listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final IDCardResult result = recognize(params);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onResult(result);
                        }
                    });
                } catch (Exception e) {
                    final OCRError error = e instanceof OCRError ? (OCRError) e
                            : new OCRError(OCRError.OCR_FAILED, "识别失败", e);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(error);
                        }
                    });
                }
            }
        }, "OCR").start();
    }

    private IDCardResult recognize(IDCardParams params) throws OCRError {
        File image = params.getImageFile();
        if (image == null || !image.isFile()) {
            throw new OCRError(OCRError.IMAGE_NOT_FOUND, "图片文件不存在：" + image);
        }
        String text = runTesseract(image, params.isDetectDirection());
        IDCardResult result = IDCardTextParser.parse(text, params.getIdCardSide());
        if (result == null) {
            throw new OCRError(OCRError.NOTHING_READ, "未识别到身份证文字");
        }
        return result;
    }

    private static String runTesseract(File image, boolean detectDirection) throws OCRError {
        List<String> command = new ArrayList<>();
        command.add("tesseract");
        command.add(image.getAbsolutePath());
        command.add("stdout");
        command.add("-l");
        command.add("chi_sim");
        if (detectDirection) {
            // Page segmentation with orientation and script detection (uses osd.traineddata).
            command.add("--psm");
            command.add("1");
        }
        try {
            final Process process = new ProcessBuilder(command).start();
            process.getOutputStream().close();
            Thread drain = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        readAll(process.getErrorStream());
                    } catch (IOException ignored) {
                        // stderr only carries tesseract's progress notes
                    }
                }
            });
            drain.start();
            String text = readAll(process.getInputStream());
            int exit = process.waitFor();
            if (exit != 0) {
                throw new OCRError(OCRError.OCR_FAILED, "文字识别程序出错：" + exit);
            }
            return text;
        } catch (IOException e) {
            throw new OCRError(OCRError.OCR_FAILED, "无法运行文字识别程序", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new OCRError(OCRError.OCR_FAILED, "识别被中断", e);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        try {
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toString("UTF-8");
    }
}
