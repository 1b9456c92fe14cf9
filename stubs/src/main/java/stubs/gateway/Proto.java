// Stand-in for the IM gateway com/obritec/imsdk connects to: the protobuf wire format of the messages
// in com/lannonex/platform/im/protobuf (ClientMessage, ClientBody in; ServerMessage, ServerBody out).
package stubs.gateway;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Proto {
    private Proto() {}

    /** The fields of one message: tag to the values read (Long for varints, byte[] for the rest). */
    public static Map<Integer, List<Object>> read(byte[] b) {
        Map<Integer, List<Object>> out = new LinkedHashMap<>();
        int[] i = {0};
        while (i[0] < b.length) {
            long key = varint(b, i);
            int tag = (int) (key >>> 3), wire = (int) (key & 7);
            Object v;
            switch (wire) {
                case 0: v = varint(b, i); break;
                case 1: v = slice(b, i, 8); break;
                case 2: v = slice(b, i, (int) varint(b, i)); break;
                case 5: v = slice(b, i, 4); break;
                default: throw new IllegalArgumentException("wire type " + wire);
            }
            out.computeIfAbsent(tag, k -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static long varint(byte[] b, int[] i) {
        long v = 0;
        for (int shift = 0; ; shift += 7) {
            byte x = b[i[0]++];
            v |= (long) (x & 0x7f) << shift;
            if ((x & 0x80) == 0) return v;
        }
    }

    private static byte[] slice(byte[] b, int[] i, int n) {
        byte[] s = new byte[n];
        System.arraycopy(b, i[0], s, 0, n);
        i[0] += n;
        return s;
    }

    public static String str(Map<Integer, List<Object>> m, int tag) {
        List<Object> l = m.get(tag);
        return l == null ? null : new String((byte[]) l.get(l.size() - 1), StandardCharsets.UTF_8);
    }

    public static long num(Map<Integer, List<Object>> m, int tag) {
        List<Object> l = m.get(tag);
        return l == null ? 0 : (Long) l.get(l.size() - 1);
    }

    public static byte[] bytes(Map<Integer, List<Object>> m, int tag) {
        List<Object> l = m.get(tag);
        return l == null ? null : (byte[]) l.get(l.size() - 1);
    }

    public static List<Object> all(Map<Integer, List<Object>> m, int tag) {
        return m.getOrDefault(tag, List.of());
    }

    /** Writes fields in the order given; null values are left out. */
    public static final class Writer {
        private final ByteArrayOutputStream o = new ByteArrayOutputStream();

        private void varint(long v) {
            while ((v & ~0x7fL) != 0) { o.write((int) ((v & 0x7f) | 0x80)); v >>>= 7; }
            o.write((int) v);
        }

        public Writer num(int tag, long v) {
            if (v == 0) return this;
            varint((long) tag << 3);
            varint(v);
            return this;
        }

        public Writer bytes(int tag, byte[] v) {
            if (v == null) return this;
            varint((long) tag << 3 | 2);
            varint(v.length);
            o.write(v, 0, v.length);
            return this;
        }

        public Writer str(int tag, String v) { return v == null ? this : bytes(tag, v.getBytes(StandardCharsets.UTF_8)); }

        public byte[] done() { return o.toByteArray(); }
    }
}
