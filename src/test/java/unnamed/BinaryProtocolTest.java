/*
 * Writes bytes by hand with BinaryProtocol over a StreamTransport and reads them back into
 * structs, checking two rules. A reader skips any field whose id or type it does not expect,
 * however deeply that field nests. A struct writes only the fields that are set, so unset ones
 * read back as null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnevia.scc.api.internal.identity.TCredential;
import com.belnevia.scc.api.open.identity.OUser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** The binary protocol's rules that every struct and call rests on. */
public class BinaryProtocolTest {

    @Test
    public void unknownAndMistypedFieldsAreSkippedWhateverTheirNesting() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        TProtocol out = new BinaryProtocol(new StreamTransport(bytes));
        // Field 99 holds a map whose value is a list of structs, one of which holds a set; OUser
        // has no field 99, so the reader must skip the whole nested value.
        out.writeFieldBegin(new TField((byte) 13, 99));
        out.writeMapBegin(new MapMeta((byte) 11, (byte) 15, 1));
        out.writeString("key");
        out.writeListBegin(new ListMeta((byte) 12, 1));
        out.writeFieldBegin(new TField((byte) 8, 1));
        out.writeI32(5);
        out.writeFieldBegin(new TField((byte) 14, 2));
        out.writeSetBegin(new SetMeta((byte) 10, 2));
        out.writeI64(1L);
        out.writeI64(2L);
        // Ends the struct inside the list, so the reader must still be inside field 99's value
        // until the map's single entry is done.
        out.writeFieldStop();
        // Field 2 comes first with an int and then with a string; idsNo ends up as the string, so
        // a known id carrying the wrong type is skipped rather than read.
        out.writeFieldBegin(new TField((byte) 8, 2));
        out.writeI32(42);
        out.writeFieldBegin(new TField((byte) 11, 2));
        out.writeString("2014001001");
        out.writeFieldBegin(new TField((byte) 10, 1));
        // Field 1 carries a 64-bit value, which ends up in id as 7.
        out.writeI64(7L);
        // Ends the outer struct; the earlier stop belonged to the nested struct.
        out.writeFieldStop();

        OUser user = new OUser();
        user.read(new BinaryProtocol(new StreamTransport(new ByteArrayInputStream(bytes.toByteArray()))));

        assertEquals(Long.valueOf(7), user.getId());
        assertEquals("2014001001", user.getIdsNo());
    }

    @Test
    public void nullFieldsAreLeftOutAndStayNull() {
        TCredential credential = new TCredential();
        // Only value is set; name and attributes must be left out of the bytes, so reading back
        // yields null for them, not empty values.
        credential.setValue("secret");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        credential.write(new BinaryProtocol(new StreamTransport(bytes)));

        TCredential back = new TCredential();
        back.read(new BinaryProtocol(new StreamTransport(new ByteArrayInputStream(bytes.toByteArray()))));

        assertNull(back.getName());
        assertNull(back.getAttributes());
        assertEquals("secret", back.getValue());
    }
}
