/*
 * Bridges engine messages to two listener lists. ready registers the handler c with MessageCenter
 * for a fixed set of message ids. g then either dispatches each message to the listeners in list
 * a, or, for id 4098, passes it back into a(Message), which fans out to the b_3 listeners by arg1.
 * ready also attaches e_3, and for navigation types 1 and 3 also f, to objects reached through
 * b_2, and passes the type to F().d. release unregisters every id and nulls the handler and both
 * lists, so it must be the last call on an instance.
 */
package com.baidu.platform.comapi.wnplatform.i;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.baidu.mapsdkplatform.comapi.map.MessageCenter;
import com.baidu.platform.comapi.walknavi.a_2;
import com.baidu.platform.comapi.walknavi.b_2;
import com.baidu.platform.comapi.walknavi.d.j;

import java.util.LinkedList;
import java.util.List;

public class f extends a_2 {
    static int d;
    /**
     * Package-private so g can iterate it; created lazily on the first add and null until then.
     */
    List<a> a;
    /**
     * Listeners notified only through a(Message); while null, that method does nothing at all.
     */
    private List<b> b_3;
    /**
     * Created with this instance as owner; registration in ready is what makes messages reach it.
     */
    private Handler c = new g(this);
    private com.baidu.platform.comapi.wnplatform.k.b e_3 = new h(this);
    private com.baidu.platform.comapi.wnplatform.c.b f = new i(this);

    /**
     * Fetches a Bundle for the given value from F(); case 4 of a(Message) uses it with value 1.
     */
    private Bundle a(final int v) {
        return b_2.a().F().b(v);
    }

    /**
     * g calls this for message 4098; arg1 picks which listener method runs. Values outside 2 to 7
     * are ignored. With no b listeners added, even the j calls for 2, 3 and 7 are skipped.
     */
    void a(Message message) {
        if (this.b_3 == null) {
            return;
        }

        switch (message.arg1) {
            case 2:
                if (this.b_3 != null) {
                    for (b listener : this.b_3) {
                        if (listener != null) {
                            listener.b(message);
                        }
                    }
                }
                // In cases 2 and 3 the listeners are notified before the j call runs.
                j.a().f();
                break;
            case 3:
                if (this.b_3 != null) {
                    for (b listener : this.b_3) {
                        if (listener != null) {
                            listener.c(message);
                        }
                    }
                }
                j.a().g();
                break;
            case 4:
                // For arg1 4 the Bundle is handed to T() before any listener sees the message.
                b_2.a().T().a(this.a(1), 1);
                if (this.b_3 != null) {
                    for (b listener : this.b_3) {
                        if (listener != null) {
                            listener.d(message);
                        }
                    }
                }
                break;
            case 5:
                if (this.b_3 != null) {
                    for (b listener : this.b_3) {
                        if (listener != null) {
                            listener.e(message);
                        }
                    }
                }
                break;
            case 6:
                if (this.b_3 != null) {
                    for (b listener : this.b_3) {
                        if (listener != null) {
                            listener.f(message);
                        }
                    }
                }
                break;
            case 7:
                // When this check is true, listeners are not notified and only j.a().e() runs.
                if (com.baidu.platform.comapi.walknavi.d.e.c().d()) {
                    j.a().e();
                } else {
                    if (this.b_3 != null) {
                        for (b listener : this.b_3) {
                            if (listener != null) {
                                listener.g(message);
                            }
                        }
                    }
                }
                break;
            default:
                return;
        }
    }

    /**
     * g calls this after message 4107. The comparison is strict: an r() of 0.25 leads to
     * j.a().a(), while exactly 0.2 leads to j.a().b(). When S() is null nothing happens.
     */
    final void c() {
        if (b_2.a().S() != null) {
            if (b_2.a().S().r() > 0.2D) {
                j.a().a();
                return;
            }
            j.a().b();
        }
    }

    /**
     * Duplicates are not filtered, so a listener added twice is called twice per message.
     */
    public void a(final a item) {
        if (this.a == null) {
            this.a = new LinkedList<>();
        }
        this.a.add(item);
    }

    public void a(final b item) {
        if (this.b_3 == null) {
            this.b_3 = new LinkedList<>();
        }
        this.b_3.add(item);
    }

    public void b(final a object) {
        if (this.a != null && object != null) {
            this.a.remove(object);
            this.a = null;
        }
    }

    public void b(final b object) {
        if (this.b_3 != null && object != null) {
            this.b_3.remove(object);
            this.b_3 = null;
        }
    }

    @Override
    public boolean ready() {
        // Each id registered here is also unregistered in release, and g handles each of them.
        MessageCenter.registMessage(65301, this.c);
        MessageCenter.registMessage(4098, this.c);
        MessageCenter.registMessage(4100, this.c);
        MessageCenter.registMessage(4101, this.c);
        MessageCenter.registMessage(4102, this.c);
        MessageCenter.registMessage(4105, this.c);
        MessageCenter.registMessage(4106, this.c);
        MessageCenter.registMessage(4107, this.c);
        MessageCenter.registMessage(4111, this.c);
        MessageCenter.registMessage(4110, this.c);
        MessageCenter.registMessage(4108, this.c);
        // 按导航类型注册回调并设置模式
        switch (com.baidu.platform.comapi.walknavi.g.b.b.a) {
            case 1: {
                b_2.a().R().a(this.f);
                b_2.a().F().d(1);
                break;
            }
            case 2: {
                b_2.a().F().d(2);
                break;
            }
            case 3: {
                b_2.a().U().a(this.f);
                b_2.a().F().d(3);
                break;
            }
            default:
                break;
        }
        // e_3 is attached whatever the type, and ready always reports success.
        b_2.a().Q().a(this.e_3);
        return true;
    }

    @Override
    public void release() {
        // Unregistering must happen before c is nulled, since MessageCenter matches the same
        // handler object.
        MessageCenter.unregistMessage(65301, this.c);
        MessageCenter.unregistMessage(4098, this.c);
        MessageCenter.unregistMessage(4100, this.c);
        MessageCenter.unregistMessage(4101, this.c);
        MessageCenter.unregistMessage(4102, this.c);
        MessageCenter.unregistMessage(4105, this.c);
        MessageCenter.unregistMessage(4106, this.c);
        MessageCenter.unregistMessage(4107, this.c);
        MessageCenter.unregistMessage(4111, this.c);
        MessageCenter.unregistMessage(4110, this.c);
        MessageCenter.unregistMessage(4108, this.c);
        this.c = null;
        this.a = null;
        this.b_3 = null;
        // f is detached here before the field is cleared, for the same reason.
        b_2.a().R().b(this.f);
        this.f = null;
    }
}
