/*
 * Client-side stub for a single remote call that takes no arguments and returns one image item.
 * Client.querySplashImageItem writes the call with an empty argument struct, then reads the reply
 * struct field by field. Field 0 carries the result, field 1 carries a TSccException that is
 * rethrown, and anything else is skipped.
 */
package com.belnevia.scc.api.center.open.splash;

import com.belnevia.scc.api.center.open.imagelist.TImageItem;
import com.belnevia.scc.api.type.TSccException;

import java.util.concurrent.Future;

import org.apache.thrift.TException;

import unnamed.ServiceClient;
import unnamed.ActionCallback;
import unnamed.TField;
import unnamed.TProtocol;
import unnamed.ProtocolUtil;

public class OSplashService {
  public interface Iface {
    public TImageItem querySplashImageItem() throws TSccException,TException;
  }


  public interface AsyncIface {
    public Future<TImageItem> querySplashImageItem (ActionCallback<TImageItem> uCallback)
    throws TException
    ;
  }

  public static class Client extends ServiceClient implements Iface {
    public Client(TProtocol protocol) {
      super(protocol,protocol);
    }
    @Override
    public TImageItem querySplashImageItem() throws TSccException,TException
    {
      sendBegin("querySplashImageItem");
      // No arguments are written, so the argument struct is only the stop marker; _META holds a
      // matching empty entry.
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
        // 12 = struct
        if(__field.type != 12){
          ProtocolUtil.skip(iprot_, __field.type);
        } else {
      TImageItem result = new TImageItem();
      result.read(iprot_);
      return result;
        }
      break;
      case 1:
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
      // Reached only when the reply ends with neither field 0 nor field 1, so callers can get
      // null.
      return null;
}
  }

  public static TField[][] _META = new TField[][]{
      // querySplashImageItem_args:
      new TField[]{
      }
  };
  }
