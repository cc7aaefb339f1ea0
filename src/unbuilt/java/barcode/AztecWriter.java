/*
 * Encodes text as an Aztec symbol and scales it into a BitMatrix at least 200 cells on each side.
 * Hints set the charset, error correction and layer count, the encoder builds the module matrix,
 * and each set module becomes a filled square block, centred by equal padding.
 */
package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.aztec.encoder.Encoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.EnumMap;

import common.BitMatrix;

public final class AztecWriter implements Writer {

  @Override
  public final BitMatrix a(String contents,
                           BarcodeFormat format,
                           EnumMap hints) {
    Charset charset = StandardCharsets.ISO_8859_1; // default encoding
    if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
      charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
    }
    // When a hint is absent, 33 percent error correction and 0 layers are used; a hint value that
    // is not an integer string makes parseInt throw before the format is checked.
    int eccPercent = 33;
    if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
      eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
    }
    int layers = 0;
    if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
      layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
    }
    if (format != BarcodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }

    BitMatrix input = Encoder.encode(contents.getBytes(charset), eccPercent, layers).matrix;
    if (input == null) {
      throw new IllegalStateException();
    }
    int inputWidth = input.width;
    int inputHeight = input.height;

    // The output is at least 200 x 200 modules
    int widthPadding = Math.max(200, inputWidth);
    int heightPadding = Math.max(200, inputHeight);
    // Worked case: a 23 by 23 symbol gives 200 / 23 = 8, so each module becomes an 8 by 8 block
    // spanning 184 cells, with (200 - 184) / 2 = 8 cells of padding on the left and the top; a
    // symbol wider than 200 gets a multiple of 1 and no side padding.
    int multiple = Math.min(widthPadding / inputWidth, heightPadding / inputHeight);

    int leftPadding = (widthPadding - (inputWidth * multiple)) / 2;
    int topPadding = (heightPadding - (inputHeight * multiple)) / 2;

    BitMatrix output = new BitMatrix(widthPadding, heightPadding);

    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        if (input.get(inputX, inputY)) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;

  }
}
