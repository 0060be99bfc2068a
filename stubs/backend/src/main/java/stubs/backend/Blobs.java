// Stand-in backend (stubs/backend): not the app's real server. See README, "Stand-in backend".
package stubs.backend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in backend, not the app's real server: the bytes of stored files. Uploaded files keep
 * what was sent; seeded files and receipt documents are made here from their description (a
 * coloured PNG for images, a one-page PDF for documents, the text for the rest).
 */
final class Blobs {

    private Blobs() {
    }

    static byte[] content(State.StoredFile f) {
        if (f.data == null) {
            if (f.contentType.startsWith("image/")) f.data = png(Color.decode(f.color), 96, 96);
            else if (f.contentType.equals("application/pdf")) f.data = pdf(List.of(f.name, f.text == null ? "" : f.text));
            else f.data = (f.text == null ? f.name : f.text).getBytes(StandardCharsets.UTF_8);
        }
        return f.data;
    }

    static byte[] png(Color color, int width, int height) {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.setColor(color.brighter());
        g.fillRect(width / 4, height / 4, width / 2, height / 2);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static final String CYRILLIC = "абвгдеёжзийклмнопрстуфхцчшщъыьэюя";
    private static final String[] LATIN = {"a", "b", "v", "g", "d", "e", "e", "zh", "z", "i", "y", "k", "l", "m", "n", "o",
            "p", "r", "s", "t", "u", "f", "kh", "ts", "ch", "sh", "shch", "", "y", "", "e", "yu", "ya"};

    /** The PDF base font has no Cyrillic, so text is transliterated; other non-ASCII becomes '?'. */
    static String latin(String text) {
        StringBuilder b = new StringBuilder();
        for (char c : text.toCharArray()) {
            int i = CYRILLIC.indexOf(Character.toLowerCase(c));
            if (i >= 0) {
                String l = LATIN[i];
                b.append(Character.isUpperCase(c) && !l.isEmpty() ? Character.toUpperCase(l.charAt(0)) + l.substring(1) : l);
            } else if (c == '₽') {
                b.append("RUB");
            } else {
                b.append(c < 128 ? c : '?');
            }
        }
        return b.toString();
    }

    /** A one-page PDF with the given lines in Helvetica. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 800 Td 15 TL\n");
        for (String line : lines) {
            for (String part : line.split("\n")) {
                String safe = latin(part).replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
                text.append('(').append(safe).append(") '\n");
            }
        }
        text.append("ET");
        List<String> objects = List.of(
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>");
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects.get(i)).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.size() + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** Escapes text for an HTML page. */
    static String html(Object text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A small HTML page with a title and a body. */
    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + html(title) + "</title><style>body{font-family:sans-serif;margin:24px}</style></head><body>"
                + "<h2>" + html(title) + "</h2>" + body + "</body></html>";
    }
}
