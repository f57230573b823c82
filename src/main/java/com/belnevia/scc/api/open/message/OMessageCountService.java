/*
 * Client stub for one remote call, clickMessage, which sends six optional arguments and expects no
 * result value. Client writes each non-null argument with its descriptor from _META row 0 and ends
 * the request with a field stop. It then reads the reply only to look for an exception: field 1
 * holding a struct is decoded and thrown as TSccException, and every other field is skipped.
 */
package com.belnevia.scc.api.open.message;

import com.belnevia.scc.api.type.TSccException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

/**
 * _META row 0 lists the six arguments in call order: two enums sent as i32 (ids 1 and 2), three
 * strings (ids 3 to 5) and an i32 count (id 6).
 */
public class OMessageCountService {

  // Argument field descriptors (Thrift type code, field id) per method
  public static TField[][] _META = new TField[][] {
    {
      new TField((byte) 8,
        1),
      new TField((byte) 8,
        2),
      new TField((byte) 11,
        3),
      new TField((byte) 11,
        4),
      new TField((byte) 11,
        5),
      new TField((byte) 8,
        6),
    },
  };


  public static interface Iface {
    public void clickMessage(TMessageSource pCusType, TMsgType pMsgType, java.lang.String pAppId, java.lang.String pRefKey, java.lang.String pRefId, java.lang.Integer pCount) throws TSccException, org.apache.thrift.TException;
    
  }

  public static interface AsyncIface {
    public java.util.concurrent.Future<Void> clickMessage(TMessageSource pCusType, TMsgType pMsgType, java.lang.String pAppId, java.lang.String pRefKey, java.lang.String pRefId, java.lang.Integer pCount, ActionCallback<Void> callback) throws org.apache.thrift.TException;
    
  }
  
  public static class Client extends ServiceClient implements Iface {
    
    public Client(TProtocol prot)
    {
      super(prot, prot);
    }
    
    
    @Override
    public void clickMessage(TMessageSource pCusType, TMsgType pMsgType, java.lang.String pAppId, java.lang.String pRefKey, java.lang.String pRefId, java.lang.Integer pCount) throws TSccException, org.apache.thrift.TException {
        sendBegin("clickMessage");
        
        if (pCusType != null) {
          oprot_.writeFieldBegin(_META[0][0]);
          // Enums travel as their integer getValue, not as their names.
          oprot_.writeI32(pCusType.getValue());
          oprot_.writeFieldEnd();
        }
        
        if (pMsgType != null) {
          oprot_.writeFieldBegin(_META[0][1]);
          oprot_.writeI32(pMsgType.getValue());
          oprot_.writeFieldEnd();
        }
        
        if (pAppId != null) {
          oprot_.writeFieldBegin(_META[0][2]);
          oprot_.writeString(pAppId);
          oprot_.writeFieldEnd();
        }
        
        if (pRefKey != null) {
          oprot_.writeFieldBegin(_META[0][3]);
          oprot_.writeString(pRefKey);
          oprot_.writeFieldEnd();
        }
        
        if (pRefId != null) {
          oprot_.writeFieldBegin(_META[0][4]);
          oprot_.writeString(pRefId);
          oprot_.writeFieldEnd();
        }
        
        // A null count is omitted rather than sent as 0.
        if (pCount != null) {
          oprot_.writeFieldBegin(_META[0][5]);
          oprot_.writeI32(pCount);
          oprot_.writeFieldEnd();
        }
        
        
        oprot_.writeFieldStop();
        sendEnd();
        
        receiveBegin();
        TField __field;
        while (true)
        {
          __field = iprot_.readFieldBegin();
          // type 0 marks the end of the fields
          if (__field.type == 0) {
            break;
          }
          // Only field 1 matters because the call returns nothing; a reply with no field 1 ends
          // the call normally.
          switch (__field.id)
          {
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
        // Returning normally means the reply carried no exception.
        return;
      }
    
  }
}
