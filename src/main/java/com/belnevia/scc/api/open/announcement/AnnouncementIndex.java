/*
 * Holds the start-screen payload, a page struct plus a list of source structs, and decodes and
 * encodes it field by field against a protocol. read() fills the two fields from the stream, and
 * write() emits whichever fields are non-null and then a stop marker. Java serialization goes
 * through the same two methods, using a binary protocol over the object stream. validate() is
 * called after reading and before writing, but its body is empty.
 */
package com.belnevia.scc.api.open.announcement;

import com.belnevia.scc.api.internal.announcement.TAnnouncementPage;
import com.belnevia.scc.api.internal.announcement.TSubscribeSource;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

/**
 * Wire structure for the notice start screen: the first page of announcements and the user's
 * subscribed sources. It is also Java-serializable, and that path reuses the same binary encoding.
 */
public class AnnouncementIndex implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Field descriptors in the order write() emits them: the page struct has id 1 and the list of
     * sources id 2.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 12, 1), new TField((byte) 15, 2), };

    private TAnnouncementPage announcementPage;

    private List<TSubscribeSource> subscribeSourceList;

    /**
     * Java deserialization entry: it decodes the object stream with the binary protocol, so the
     * bytes must be those written by writeObject. A TException is rethrown as an IOException that
     * keeps only its message.
     */
    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        try {
            read(new BinaryProtocol(new StreamTransport(in)));
        }
        catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new BinaryProtocol(new StreamTransport(out)));
        }
        catch (TException te) {
            throw new IOException(te.getMessage());
        }
    }

    public TAnnouncementPage getAnnouncementPage() {
        return announcementPage;
    }

    public List<TSubscribeSource> getSubscribeSourceList() {
        return subscribeSourceList;
    }

    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField _field = iprot.readFieldBegin();
            // Type 0 ends the field sequence and matches the writeFieldStop in write(), so a
            // struct with no fields reads back with both fields null.
            if (_field.type == 0) {
                break;
            }

            switch (_field.id) {
            case 1:
                // When the id matches but the type differs from the one write() uses, the field is
                // skipped rather than failing. A repeated field replaces the value read earlier.
                if (_field.type == 12) {
                    announcementPage = new TAnnouncementPage();
                    announcementPage.read(iprot);
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 2:
                if (_field.type == 15) {
                    ListMeta listMeta = iprot.readListBegin();
                    // The list is presized from the header. A size of 0 gives an empty list, not
                    // null, and write() sends that back as an empty list.
                    subscribeSourceList = new ArrayList<TSubscribeSource>(listMeta.size);
                    for (int i = 0; i < listMeta.size; ++i) {
                        TSubscribeSource source;
                        source = new TSubscribeSource();
                        source.read(iprot);
                        subscribeSourceList.add(source);
                    }
                    iprot.readListEnd();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            // Unknown ids are skipped whole, so payloads that carry additional fields still
            // decode.
            default:
                ProtocolUtil.skip(iprot, _field.type);
                break;
            }
            iprot.readFieldEnd();
        }

        validate();
    }

    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        validate();

        // Null fields are left out entirely, so a reader gets null for them again. For example, an
        // index with only a page writes field 1 and then the stop marker.
        if (announcementPage != null) {
            oprot.writeFieldBegin(_META[0]);
            announcementPage.write(oprot);
            oprot.writeFieldEnd();
        }
        if (subscribeSourceList != null) {
            oprot.writeFieldBegin(_META[1]);
            oprot.writeListBegin(new ListMeta((byte) 12, subscribeSourceList.size()));
            // A null element in the list throws a NullPointerException here.
            for (TSubscribeSource source : subscribeSourceList) {
                source.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
