/*
 * Implements every Collection operation except iterator and size on top of those two, so a
 * subclass only has to supply a traversal and a count. add always throws
 * UnsupportedOperationException, so addAll fails unless a subclass overrides add. The removal
 * methods work through the iterator's remove. Lookups compare with equals, and a null argument
 * matches only null elements.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public abstract class AbstractObjectCollection<E> implements Collection<E>
{

    public abstract Iterator<E> iterator();
    public abstract int size();
    
    public boolean add(E k)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns true if at least one add call changed the collection; an empty argument returns
     * false.
     */
    public boolean addAll(Collection<? extends E> c)
    {
        boolean modified = false;

        for (E k : c)
        {
            if (add(k))
            {
                modified = true;
            }
        }

        return modified;
    }

    /**
     * Removes each element through the iterator, so an iterator without remove support makes this
     * fail; next must be called before each remove.
     */
    public void clear()
    {
        Iterator<E> it = iterator();
        while (it.hasNext())
        {
            it.next();
            it.remove();
        }
    }

    /**
     * Null is handled in its own branch because v.equals cannot be called on null. The scan stops
     * at the first match.
     */
    public boolean contains(Object v)
    {
        Iterator<E> it = iterator();

        if (null != v)
        {
            while (it.hasNext())
            {
                if (v.equals(it.next()))
                {
                    return true;
                }
            }
        }
        else
        {
            while (it.hasNext())
            {
                if (null == it.next())
                {
                    return true;
                }
            }
         }

        return false;
    }

    /**
     * An empty argument yields true; the loop stops at the first element that is not found.
     */
    public boolean containsAll(Collection<?> c)
    {
        for (Object k : c)
        {
            if (!contains(k))
            {
                return false;
            }
        }

        return true;
    }

    public boolean isEmpty()
    {
        return size() == 0;
    }

    /**
     * Removes only the first matching element, even when there are duplicates.
     */
    public boolean remove(Object v)
    {
        Iterator<E> it = iterator();

        if (null != v)
        {
            while (it.hasNext())
            {
                if (v.equals(it.next()))
                {
                    it.remove();
                    return true;
                }
            }
        }
        else
        {
            while (it.hasNext())
            {
                if (null == it.next())
                {
                    it.remove();
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Membership is decided by the argument's contains, so its equality rules apply; every
     * matching element is removed, duplicates included.
     */
    public boolean removeAll(Collection<?> c)
    {
        boolean modified = false;
        Iterator<E> it = iterator();

        while (it.hasNext())
        {
            if (c.contains(it.next()))
            {
                modified = true;
                it.remove();
            }
        }

        return modified;
    }

    /**
     * The opposite of removeAll: each element the argument does not contain is removed.
     */
    public boolean retainAll(Collection<?> c)
    {
        boolean modified = false;
        Iterator<E> it = iterator();

        while (it.hasNext())
        {
            if (!c.contains(it.next()))
            {
                it.remove();
                modified = true;
            }
        }

        return modified;
    }

    /**
     * Calls next exactly size() times without checking hasNext, so the iterator must yield at
     * least size() elements.
     */
    public Object[] toArray()
    {
        int s = size();
        Iterator<E> i = iterator();
        Object[] a = new Object[s];

        for (int j = 0; j < s; j++)
        {
            a[j] = i.next();
        }

        return a;
    }

    /**
     * Reuses the given array when it can hold every element, otherwise allocates one of the same
     * component type sized to size(). Example: two elements copied into an array of length 5 fill
     * slots 0 and 1, slot 2 is set to null, and slots 3 and 4 are left untouched.
     */
    public <T> T[] toArray(T[] a)
    {
        int s = size();
        Iterator<E> i = iterator();

        if (s > a.length)
        {
            a = (T[]) Array.newInstance(a.getClass().getComponentType(), s);
        }

        int j = 0;
        while (i.hasNext())
        {
            a[j++] = (T) i.next();
        }

        if (j < a.length)
        {
            a[j] = null;
        }

        return a;
    }

    public String toString()
    {
        if (isEmpty())
        {
            return "[]";
        }

        // Reserves about 16 characters per element to cut down on buffer regrowth.
        final StringBuilder sb = new StringBuilder(this.size() * 16);

        sb.append('[');
        final Iterator<E> i = iterator();
        while (i.hasNext())
        {
            final E e = i.next();
            // An element that is this collection itself is printed as a label, which avoids
            // endless recursion into toString.
            if (e != this)
            {
                sb.append(e);
            }
            else
            {
                sb.append("(this Collection)");
            }
            if (i.hasNext())
            {
                sb.append(", ");
            }
        }

        sb.append(']');
        return sb.toString();
    }
}
