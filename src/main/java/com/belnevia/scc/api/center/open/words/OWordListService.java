/*
 * Client-side stub for a remote lookup that sends a word and a list id and gets back a list of
 * word items. Client.getItems writes each non-null argument under the ids held in _META[0], then
 * scans the reply. Field 0 is decoded as a list of TWordItem structs, field 1 is rethrown as
 * TSccException, and other fields are skipped.
 */
package com.belnevia.scc.api.center.open.words;

import com.belnevia.scc.api.type.TSccException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class OWordListService {
  public interface Iface {
    public List<TWordItem> getItems(String word,Integer listId) throws TSccException,TException;
  }


  public interface AsyncIface {
    public Future<List<TWordItem>> getItems (String word,Integer listId, ActionCallback<List<TWordItem>> uCallback)
    throws TException
    ;
  }

  public static class Client extends ServiceClient implements Iface {
    public Client(TProtocol protocol) {
      super(protocol,protocol);
    }
    @Override
    public List<TWordItem> getItems(String word,Integer listId) throws TSccException,TException
    {
      sendBegin("getItems");
    // A null argument is left out of the request rather than sent as an empty value; _META[0][0]
    // gives the word field id 1 as a string.
    if (word != null) {
      oprot_.writeFieldBegin(_META[0][0]);
      oprot_.writeString(word);
    oprot_.writeFieldEnd();
    }
    // listId goes out as a 32-bit int under field id 2, per _META[0][1]; it is unboxed here, so
    // the null check must come first.
    if (listId != null) {
      oprot_.writeFieldBegin(_META[0][1]);
      oprot_.writeI32(listId);
    oprot_.writeFieldEnd();
    }
      oprot_.writeFieldStop();
      sendEnd();
      TField __field;
      receiveBegin();
      while(true){
      __field = iprot_.readFieldBegin();
      // type 0 marks the end of the fields
      if(__field.type== 0){break;}
      switch(__field.id){
      case 0:
        // 15 = list
        if(__field.type != 15){
          ProtocolUtil.skip(iprot_, __field.type);
        } else {
      ListMeta listMeta = iprot_.readListBegin();
      // The list is presized from the count in the header, and each element is read as a full
      // nested struct; a count of 0 yields an empty list, not null.
      List<TWordItem> result = new ArrayList<TWordItem>(listMeta.size);
      for(int i=0;i<listMeta.size;++i){
      TWordItem item = new TWordItem();
      item.read(iprot_);
      result.add(item);
      }
      iprot_.readListEnd();
      return result;
        }
      break;
      case 1:
        // 12 = struct
        if(__field.type != 12){
          ProtocolUtil.skip(iprot_, __field.type);
        } else {
            TSccException exception = new TSccException();
            exception.read(iprot_);
            throw exception;
        }
      break;
      default:
          ProtocolUtil.skip(iprot_, __field.type);
      break;
      }
      iprot_.readFieldEnd();
      }
      receiveEnd();
      // Returns null only when the reply holds neither field 0 nor field 1.
      return null;
}
  }

  public static TField[][] _META = new TField[][]{
      // getItems_args:
      new TField[]{
        new TField((byte) 11, 1),
        new TField((byte) 8, 2),
      }
  };
  }
