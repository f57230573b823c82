package com.belnevia.scc.api.internal.weibo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;

import unnamed.asz;
import unnamed.ata;
import unnamed.atb;
import unnamed.ate;
import unnamed.atf;
import unnamed.ati;

public class TWboPostPage
  implements TBase
{
  private static final long serialVersionUID = 1L;
  /**
   * Items are a list (type 15) with id 1; total is type 10 with id 2.
   */
  public static ata[] _META = { new ata((byte)15, 1), new ata((byte)10, 2) };
  private List<TWboPost> items;
  /**
   * total is set independently of items, so it need not equal items.size().
   */
  private Long total = Long.valueOf(0L);

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    try {
      read(new asz(new ati(stream)));
    } catch (TException e) {
      throw new IOException(e.getMessage());
    }
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    try {
      write(new asz(new ati(stream)));
    } catch (TException e) {
      throw new IOException(e.getMessage());
    }
  }

  public List<TWboPost> getItems()
  {
    return this.items;
  }

  public Long getTotal()
  {
    return this.total;
  }

  /**
   * An absent items field leaves items null rather than an empty list.
   */
  public void read(ate protocol) throws TException
  {
    while (true) {
      ata field = protocol.Hy();
      if (field.adw == 0) {
        break;
      }
      switch (field.byX)
      {
      case 1:
        if (field.adw == 15)
        {
          // The list header gives the element count; exactly that many TWboPost structs are read
          // before HD closes the list.
          atb list = protocol.HC();
          // A count of 0 yields an empty list, not null.
          this.items = new ArrayList<TWboPost>(list.size);
          for (int i = 0; i < list.size; i++) {
            TWboPost post = new TWboPost();
            post.read(protocol);
            this.items.add(post);
          }
          protocol.HD();
        } else {
          atf.a(protocol, field.adw);
        }
        break;
      case 2:
        if (field.adw == 10)
          this.total = Long.valueOf(protocol.HJ());
        else
          atf.a(protocol, field.adw);
        break;
      default:
        atf.a(protocol, field.adw);
      }

      protocol.Hz();
    }
    validate();
  }

  public void setItems(List<TWboPost> items)
  {
    this.items = items;
  }

  public void setTotal(Long total)
  {
    this.total = total;
  }

  public void validate()
    throws TException
  {
  }

  public void write(ate protocol)
    throws TException
  {
    validate();
    if (this.items != null) {
      protocol.a(_META[0]);
      // The element type is written as 12 (struct) with the current size; a null element in the
      // list would fail at post.write.
      protocol.a(new atb((byte)12, this.items.size()));
      Iterator<TWboPost> iterator = this.items.iterator();
      while (iterator.hasNext()) {
        TWboPost post = iterator.next();
        post.write(protocol);
      }
      // Closes the list before the field end, matching HD then Hz on the read side.
      protocol.Hs();
      protocol.Hp();
    }
    if (this.total != null) {
      protocol.a(_META[1]);
      protocol.bk(this.total.longValue());
      protocol.Hp();
    }
    protocol.Hq();
  }
}
