/*
 * Handles each engine message id that f registers and routes it by message.what. Most ids build or
 * fetch one Bundle or byte array and pass that same object to every listener in the owner's list
 * a. 4098 is handed back to the owner's a(Message), and 4107 may also trigger the owner's c().
 * 4110, 4111 and 65301 act on other objects and notify no listener. Being a no-argument Handler,
 * it runs on the looper of the thread that built its owner.
 */
package com.baidu.platform.comapi.wnplatform.i;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.baidu.platform.comapi.walknavi.b_2;
import com.baidu.platform.comapi.walknavi.d.j;
import com.baidu.platform.comapi.walknavi.g.a_2;

/**
 * 将引擎消息分发给f中注册的回调
 */
class g extends Handler {

    /**
     * The owner's list is read afresh on every message, so listeners added later take part from
     * the next message on.
     */
    final f a_4;

    g(final f owner) {
        super();
        this.a_4 = owner;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 4098: {
                this.a_4.a(message);
                break;
            }
            case 4100: {
                // When the owner has no listener list, no Bundle is built at all.
                if (this.a_4.a != null) {
                    Bundle bundle = new Bundle();
                    // The fresh Bundle is filled by F().a before listeners see it. Every listener
                    // receives this same instance, so a change made by one is visible to the next.
                    b_2.a().F().a(bundle);
                    for (a callback : this.a_4.a) {
                        if (callback != null) {
                            callback.b(bundle);
                        }
                    }
                }
                break;
            }
            case 4101: {
                if (this.a_4.a != null) {
                    Bundle bundle = new Bundle();
                    // A fixed 2 together with arg1 and arg2 goes into the Bundle that listeners
                    // receive.
                    com.baidu.platform.comapi.walknavi.g.b.a.a(bundle, 2, message.arg1, message.arg2);
                    for (a callback : this.a_4.a) {
                        if (callback != null) {
                            callback.c(bundle);
                        }
                    }
                }
                break;
            }
            case 4102: {
                if (this.a_4.a != null) {
                    for (a callback : this.a_4.a) {
                        if (callback != null) {
                            // Listeners receive null here, so their f method must accept a null
                            // Bundle.
                            callback.f((Bundle) null);
                        }
                    }
                }
                break;
            }
            case 4105: {
                if (this.a_4.a != null) {
                    // The array is fetched once and the same array is shared by every listener.
                    byte[] bytes = b_2.a().F().l();
                    for (a callback : this.a_4.a) {
                        if (callback != null) {
                            callback.a(bytes);
                        }
                    }
                }
                break;
            }
            case 4106: {
                if (this.a_4.a != null) {
                    Bundle bundle = b_2.a().F().n();
                    for (a callback : this.a_4.a) {
                        if (callback != null) {
                            callback.e(bundle);
                        }
                    }
                }
                break;
            }
            case 4107: {
                if (this.a_4.a != null) {
                    Bundle bundle = new Bundle();
                    b_2.a().a(bundle);
                    for (a callback : this.a_4.a) {
                        if (callback != null) {
                            callback.a(bundle);
                        }
                    }
                }
                // This runs even when no listener list exists, and is skipped whenever j.b() is
                // true.
                if (!j.b()) {
                    this.a_4.c();
                }
                break;
            }
            case 4108: {
                if (this.a_4.a != null) {
                    Bundle bundle = new Bundle();
                    b_2.a().F().c(bundle);
                    for (a callback : this.a_4.a) {
                        if (callback != null) {
                            callback.d(bundle);
                        }
                    }
                }
                break;
            }
            case 4110: {
                j.a(false);
                break;
            }
            case 4111: {
                // arg1 is used directly as a RouteGuideKind ordinal, so it must lie between 0 and
                // values().length - 1.
                int kind = message.arg1;
                if (b_2.a().S() instanceof a_2) {
                    a_2 guide = (a_2) b_2.a().S();
                    if (guide != null) {
                        guide.a(RouteGuideKind.values()[kind]);
                    }
                }
                break;
            }
            case 65301: {
                int state = message.arg1;
                // State 1 does nothing, state 0 calls s() on S() only when S() is non-null, and
                // any other state is ignored.
                if (state != 1) {
                    if (state == 0 && b_2.a().S() != null) {
                        b_2.a().S().s();
                    }
                }
                break;
            }
            default:
                break;
        }

    }
}
