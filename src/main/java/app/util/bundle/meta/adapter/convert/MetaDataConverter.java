package app.util.bundle.meta.adapter.convert;

public class MetaDataConverter {

    // Manifest values come typed (Integer, Boolean, Float, String); null is a missing key.
    public static String convert(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
