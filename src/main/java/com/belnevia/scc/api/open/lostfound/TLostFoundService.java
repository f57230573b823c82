/*
 * Client-side stub for a lost-and-found remote service. Iface declares five blocking calls,
 * AsyncIface declares the same calls returning a Future and taking an ActionCallback, and Client
 * implements Iface over a Thrift-style protocol. Each Client method follows one fixed sequence:
 * sendBegin with the method name, write each non-null argument with its descriptor from _META,
 * write the field stop and call sendEnd, then receiveBegin and read reply fields until a stop. In
 * the reply, field 0 carries the result and field 1 a TSccException, and anything else is skipped.
 * Sending and receiving go through the oprot_ and iprot_ protocols inherited from ServiceClient,
 * and each call runs its send and its receive back to back on them.
 */
package com.belnevia.scc.api.open.lostfound;

import com.belnevia.scc.api.type.TSccException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.ListMeta;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

/**
 * _META below has one row per method in Iface order: row 0 is query (struct id 1, i64 id 2, i32 id
 * 3), row 1 getLfItem (i64 id 1), row 2 saveLfItem (struct id 1), and rows 3 and 4 are empty
 * because getDepositoryList and getTagyList take no arguments.
 */
public class TLostFoundService {

  // Argument field descriptors (Thrift type code, field id) per method
  public static TField[][] _META = new TField[][] {
    {
      new TField((byte) 12,
        1),
      new TField((byte) 10,
        2),
      new TField((byte) 8,
        3),
    },
    {
      new TField((byte) 10,
        1),
    },
    {
      new TField((byte) 12,
        1),
    },
    {
    },
    {
    },
  };


  /**
   * In Client, each call either returns the decoded result, throws the TSccException sent in the
   * reply, or returns null when the reply holds neither.
   */
  public static interface Iface {
    public TLfItemPage query(TLfQuery pQuery, java.lang.Long pCursor, java.lang.Integer pCount) throws TSccException, org.apache.thrift.TException;
    
    public TLfItem getLfItem(java.lang.Long pId) throws TSccException, org.apache.thrift.TException;
    
    public TLfItem saveLfItem(TLfItem pItem) throws TSccException, org.apache.thrift.TException;
    
    public java.util.List<TDepository> getDepositoryList() throws TSccException, org.apache.thrift.TException;
    
    public java.util.List<TTag> getTagyList() throws TSccException, org.apache.thrift.TException;
    
  }

  public static interface AsyncIface {
    public java.util.concurrent.Future<TLfItemPage> query(TLfQuery pQuery, java.lang.Long pCursor, java.lang.Integer pCount, ActionCallback<TLfItemPage> callback) throws org.apache.thrift.TException;
    
    public java.util.concurrent.Future<TLfItem> getLfItem(java.lang.Long pId, ActionCallback<TLfItem> callback) throws org.apache.thrift.TException;
    
    public java.util.concurrent.Future<TLfItem> saveLfItem(TLfItem pItem, ActionCallback<TLfItem> callback) throws org.apache.thrift.TException;
    
    public java.util.concurrent.Future<java.util.List<TDepository>> getDepositoryList(ActionCallback<java.util.List<TDepository>> callback) throws org.apache.thrift.TException;
    
    public java.util.concurrent.Future<java.util.List<TTag>> getTagyList(ActionCallback<java.util.List<TTag>> callback) throws org.apache.thrift.TException;
    
  }
  
  public static class Client extends ServiceClient implements Iface {
    
    public Client(TProtocol prot)
    {
      // The one protocol fills both protocol parameters of ServiceClient; requests are written
      // through oprot_ and replies are read through iprot_.
      super(prot, prot);
    }
    
    
    @Override
    public TLfItemPage query(TLfQuery pQuery, java.lang.Long pCursor, java.lang.Integer pCount) throws TSccException, org.apache.thrift.TException {
        // The string names the remote method and must match the name the server dispatches on.
        sendBegin("query");
        
        // A null argument is left out of the request entirely rather than sent as an empty value,
        // so the other side sees that field as absent.
        if (pQuery != null) {
          oprot_.writeFieldBegin(_META[0][0]);
          pQuery.write(oprot_);
          oprot_.writeFieldEnd();
        }
        
        if (pCursor != null) {
          oprot_.writeFieldBegin(_META[0][1]);
          oprot_.writeI64(pCursor);
          oprot_.writeFieldEnd();
        }
        
        if (pCount != null) {
          oprot_.writeFieldBegin(_META[0][2]);
          oprot_.writeI32(pCount);
          oprot_.writeFieldEnd();
        }
        
        
        // The stop marker closes the argument struct; without it the receiving reader would keep
        // expecting fields.
        oprot_.writeFieldStop();
        sendEnd();
        
        receiveBegin();
        TField __field;
        while (true)
        {
          // Reply fields are read one at a time; the first usable field 0 or 1 ends the method at
          // once, so any later fields in the same reply are not consumed.
          __field = iprot_.readFieldBegin();
          // type 0 marks the end of the fields
          if (__field.type == 0) {
            break;
          }
          switch (__field.id)
          {
            // Field 0 is the success result and is accepted only as a struct (type 12); a field 0
            // of any other type is skipped and the loop goes on.
            case 0: {
              if (__field.type == 12) {
                TLfItemPage result = new TLfItemPage();
                result.read(iprot_);
                return result;
              } else {
                ProtocolUtil.skip(iprot_, __field.type);
              }
              break; }
            // Field 1 is the declared exception; it is decoded and thrown to the caller instead of
            // being returned.
            case 1: {
              if (__field.type == 12) {
                TSccException result = new TSccException();
                result.read(iprot_);
                throw result;
              } else {
                ProtocolUtil.skip(iprot_, __field.type);
              }
              break; }
            // Unknown field ids are skipped according to their type, which keeps decoding in step
            // with the stream.
            default:
              ProtocolUtil.skip(iprot_, __field.type);
              break;
          }
          iprot_.readFieldEnd();
        }
        
        receiveEnd();
        // Reached only when the stop arrives without a usable field 0 or 1, as happens if the
        // reply omits the result; the caller then gets null.
        return null;
      }
    
    @Override
    public TLfItem getLfItem(java.lang.Long pId) throws TSccException, org.apache.thrift.TException {
        // Same request and reply sequence as query, with a single i64 id argument that is not sent
        // at all when null.
        sendBegin("getLfItem");
        
        if (pId != null) {
          oprot_.writeFieldBegin(_META[1][0]);
          oprot_.writeI64(pId);
          oprot_.writeFieldEnd();
        }
        
        
        oprot_.writeFieldStop();
        sendEnd();
        
        receiveBegin();
        TField __field;
        while (true)
        {
          __field = iprot_.readFieldBegin();
          if (__field.type == 0) {
            break;
          }
          switch (__field.id)
          {
            case 0: {
              if (__field.type == 12) {
                TLfItem result = new TLfItem();
                result.read(iprot_);
                return result;
              } else {
                ProtocolUtil.skip(iprot_, __field.type);
              }
              break; }
            case 1: {
              if (__field.type == 12) {
                TSccException result = new TSccException();
                result.read(iprot_);
                throw result;
              } else {
                ProtocolUtil.skip(iprot_, __field.type);
              }
              break; }
            default:
              ProtocolUtil.skip(iprot_, __field.type);
              break;
          }
          iprot_.readFieldEnd();
        }
        
        receiveEnd();
        return null;
      }
    
    @Override
    public TLfItem saveLfItem(TLfItem pItem) throws TSccException, org.apache.thrift.TException {
        sendBegin("saveLfItem");
        
        if (pItem != null) {
          oprot_.writeFieldBegin(_META[2][0]);
          pItem.write(oprot_);
          oprot_.writeFieldEnd();
        }
        
        
        oprot_.writeFieldStop();
        sendEnd();
        
        receiveBegin();
        TField __field;
        while (true)
        {
          __field = iprot_.readFieldBegin();
          if (__field.type == 0) {
            break;
          }
          switch (__field.id)
          {
            case 0: {
              if (__field.type == 12) {
                // The returned TLfItem is a new object decoded from the reply, not the pItem that
                // was sent.
                TLfItem result = new TLfItem();
                result.read(iprot_);
                return result;
              } else {
                ProtocolUtil.skip(iprot_, __field.type);
              }
              break; }
            case 1: {
              if (__field.type == 12) {
                TSccException result = new TSccException();
                result.read(iprot_);
                throw result;
              } else {
                ProtocolUtil.skip(iprot_, __field.type);
              }
              break; }
            default:
              ProtocolUtil.skip(iprot_, __field.type);
              break;
          }
          iprot_.readFieldEnd();
        }
        
        receiveEnd();
        return null;
      }
    
    @Override
    public java.util.List<TDepository> getDepositoryList() throws TSccException, org.apache.thrift.TException {
        // There are no arguments, so the request is only the method name and a field stop.
        sendBegin("getDepositoryList");
        
        
        oprot_.writeFieldStop();
        sendEnd();
        
        receiveBegin();
        TField __field;
        while (true)
        {
          __field = iprot_.readFieldBegin();
          if (__field.type == 0) {
            break;
          }
          switch (__field.id)
          {
            case 0: {
              // type 15 is a list
              if (__field.type == 15) {
                // readListBegin yields the element count, the ArrayList is sized to it, and that
                // many TDepository structs are read in order; a count of 3 returns a three-element
                // list, and a count of 0 returns an empty list rather than null.
                ListMeta listMeta = iprot_.readListBegin();
                java.util.List<TDepository> result = new java.util.ArrayList<TDepository>(listMeta.size);
                for (int i = 0; i < listMeta.size; i++)
                {
                  TDepository depository;
                  depository = new TDepository();
                  depository.read(iprot_);
                  
                  result.add(depository);
                }
                iprot_.readListEnd();
                return result;
              } else {
                ProtocolUtil.skip(iprot_, __field.type);
              }
              break; }
            case 1: {
              if (__field.type == 12) {
                TSccException result = new TSccException();
                result.read(iprot_);
                throw result;
              } else {
                ProtocolUtil.skip(iprot_, __field.type);
              }
              break; }
            default:
              ProtocolUtil.skip(iprot_, __field.type);
              break;
          }
          iprot_.readFieldEnd();
        }
        
        receiveEnd();
        // Null here means the reply had no list in field 0 and no exception in field 1.
        return null;
      }
    
    @Override
    public java.util.List<TTag> getTagyList() throws TSccException, org.apache.thrift.TException {
        // Sent and decoded the same way as getDepositoryList, with TTag elements.
        sendBegin("getTagyList");
        
        
        oprot_.writeFieldStop();
        sendEnd();
        
        receiveBegin();
        TField __field;
        while (true)
        {
          __field = iprot_.readFieldBegin();
          if (__field.type == 0) {
            break;
          }
          switch (__field.id)
          {
            case 0: {
              // Same list handling as getDepositoryList: the count from readListBegin decides how
              // many TTag structs are read.
              if (__field.type == 15) {
                ListMeta listMeta = iprot_.readListBegin();
                java.util.List<TTag> result = new java.util.ArrayList<TTag>(listMeta.size);
                for (int i = 0; i < listMeta.size; i++)
                {
                  TTag tag;
                  tag = new TTag();
                  tag.read(iprot_);
                  
                  result.add(tag);
                }
                iprot_.readListEnd();
                return result;
              } else {
                ProtocolUtil.skip(iprot_, __field.type);
              }
              break; }
            case 1: {
              if (__field.type == 12) {
                TSccException result = new TSccException();
                result.read(iprot_);
                throw result;
              } else {
                ProtocolUtil.skip(iprot_, __field.type);
              }
              break; }
            default:
              ProtocolUtil.skip(iprot_, __field.type);
              break;
          }
          iprot_.readFieldEnd();
        }
        
        receiveEnd();
        return null;
      }
    
  }
}
