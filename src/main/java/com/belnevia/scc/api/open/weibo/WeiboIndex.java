/*
 * Record holding a list of posts, a list of string-to-string maps and a subscription count,
 * encoded as tagged fields 1, 2 and 3. read loops over incoming fields until the stop marker,
 * keeps those whose id and type match, and skips the rest. write emits each non-null field in id
 * order and then a stop marker. The Java serialization hooks route through the same read and write
 * over a binary protocol, so the serialized form equals the wire form.
 */
package com.belnevia.scc.api.open.weibo;

import com.belnevia.scc.api.internal.weibo.TWboPost;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.BinaryProtocol;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;
import unnamed.StreamTransport;

public class WeiboIndex implements TBase {

    private static final long serialVersionUID = 1L;

    /**
     * Indexed by field id minus one: lists (type 15) at ids 1 and 2, a 64-bit integer (type 10) at
     * id 3.
     */
    public static TField[] _META = new TField[] {
            new TField((byte) 15, 1), new TField((byte) 15, 2),
            new TField((byte) 10, 3), };

    private List<TWboPost> weiboList;

    private List<Map<String, String>> emotionList;

    /**
     * Starts at 0 rather than null, so write sends field 3 on a fresh object unless
     * setCountSubscription(null) was called.
     */
    private Long countSubscription = 0L;

    /**
     * Deserialization hook: decodes the binary form from the object stream; a protocol error
     * becomes an IOException that keeps only its message.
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

    public Long getCountSubscription() {
        return countSubscription;
    }

    public List<Map<String, String>> getEmotionList() {
        return emotionList;
    }

    public List<TWboPost> getWeiboList() {
        return weiboList;
    }

    /**
     * A field missing from the stream keeps whatever value the object already had, while a field
     * that is present replaces the old value with a newly built list or number.
     */
    public void read(TProtocol iprot) throws TException {
        while (true) {
            TField _field = iprot.readFieldBegin();
            if (_field.type == 0) {
                break;
            }

            switch (_field.id) {
            case 1:
                if (_field.type == 15) {
                    ListMeta listMeta = iprot.readListBegin();
                    // The list header's size sets the ArrayList capacity and bounds the loop; each
                    // element is decoded by TWboPost.read.
                    weiboList = new ArrayList<TWboPost>(listMeta.size);
                    for (int i = 0; i < listMeta.size; ++i) {
                        TWboPost post;
                        post = new TWboPost();
                        post.read(iprot);
                        weiboList.add(post);
                    }
                    iprot.readListEnd();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 2:
                if (_field.type == 15) {
                    ListMeta listMeta = iprot.readListBegin();
                    emotionList = new ArrayList<Map<String, String>>(listMeta.size);
                    for (int i = 0; i < listMeta.size; ++i) {
                        Map<String, String> map;
                        MapMeta mapMeta = iprot.readMapBegin();
                        // Capacity is twice the entry count, so a map of 3 entries starts at
                        // capacity 6; LinkedHashMap keeps the keys in wire order.
                        map = new LinkedHashMap<String, String>(
                                mapMeta.size * 2);
                        for (int j = 0; j < mapMeta.size; ++j) {
                            String key;
                            String value;
                            key = iprot.readString();
                            value = iprot.readString();
                            map.put(key, value);
                        }
                        iprot.readMapEnd();
                        emotionList.add(map);
                    }
                    iprot.readListEnd();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            case 3:
                // An id 3 that arrives with any type other than 10 is skipped, and
                // countSubscription keeps its previous value.
                if (_field.type == 10) {
                    countSubscription = iprot.readI64();
                } else {
                    ProtocolUtil.skip(iprot, _field.type);
                }
                break;
            default:
                ProtocolUtil.skip(iprot, _field.type);
                break;
            }
            iprot.readFieldEnd();
        }

        validate();
    }

    public void setCountSubscription(Long countSubscription) {
        this.countSubscription = countSubscription;
    }

    public void setEmotionList(List<Map<String, String>> emotionList) {
        this.emotionList = emotionList;
    }

    public void setWeiboList(List<TWboPost> weiboList) {
        this.weiboList = weiboList;
    }

    /**
     * The body is empty, so neither read nor write rejects an object for a missing field.
     */
    public void validate() throws TException {
    }

    public void write(TProtocol oprot) throws TException {
        validate();

        if (weiboList != null) {
            oprot.writeFieldBegin(_META[0]);
            oprot.writeListBegin(new ListMeta((byte) 12, weiboList.size()));
            for (TWboPost post : weiboList) {
                post.write(oprot);
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        if (emotionList != null) {
            oprot.writeFieldBegin(_META[1]);
            // Posts go out as structs (type 12) and each emotion entry as a map (type 13). For
            // example, two maps of 3 entries each give a list header of size 2, then for each map
            // a header with string key and value types (11, 11) and size 3, followed by 6 strings.
            oprot.writeListBegin(new ListMeta((byte) 13, emotionList.size()));
            for (Map<String, String> map : emotionList) {
                oprot.writeMapBegin(new MapMeta((byte) 11, (byte) 11,
                        map.size()));
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    oprot.writeString(entry.getKey());
                    oprot.writeString(entry.getValue());
                }
                oprot.writeMapEnd();
            }
            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }
        // This null check matters because the setter accepts null; in that case field 3 is
        // omitted.
        if (countSubscription != null) {
            oprot.writeFieldBegin(_META[2]);
            oprot.writeI64(countSubscription);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
    }

}
