// Stand-in for ML Kit's TextRecognizer (outside library): reads the text with the tesseract command.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TextRecognizer {

    public Task<Text> process(InputImage image) {
        TaskCompletionSource<Text> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                source.setResult(read(image.bitmap));
            } catch (Exception e) {
                source.setException(e);
            }
        }).start();
        return source.getTask();
    }

    /**
     * This stub runs the external tesseract program on a temporary PNG, unlike ML Kit, which
     * recognizes text on the device without a separate process.
     */
    private static Text read(Bitmap bitmap) throws IOException, InterruptedException {
        File png = File.createTempFile("ocr", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", png.getPath(), "-", "tsv").start();
            String tsv = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            String errors = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new IOException("tesseract failed: " + errors.trim());
            }
            return parse(tsv);
        } finally {
            png.delete();
        }
    }

    // TSV columns: level page block paragraph line word left top width height confidence text.
    // Words (level 5) are joined into their line, whose box is the union of the words' boxes.
    private static Text parse(String tsv) {
        Map<String, List<String[]>> words = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] cells = row.split("\t");
            if (cells.length == 12 && cells[0].equals("5") && !cells[11].trim().isEmpty()) {
                words.computeIfAbsent(cells[2] + "/" + cells[3] + "/" + cells[4], key -> new ArrayList<>()).add(cells);
            }
        }
        List<Text.Line> lines = new ArrayList<>();
        for (List<String[]> lineWords : words.values()) {
            StringBuilder text = new StringBuilder();
            Rect box = null;
            float confidence = 0;
            for (String[] word : lineWords) {
                int left = Integer.parseInt(word[6]);
                int top = Integer.parseInt(word[7]);
                Rect wordBox = new Rect(left, top, left + Integer.parseInt(word[8]), top + Integer.parseInt(word[9]));
                if (box == null) {
                    box = wordBox;
                } else {
                    box.union(wordBox);
                    text.append(' ');
                }
                text.append(word[11].trim());
                confidence += Float.parseFloat(word[10]) / 100f;
            }
            lines.add(new Text.Line(text.toString(), box, confidence / lineWords.size()));
        }
        return new Text(lines);
    }
}
