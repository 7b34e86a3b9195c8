/*
 * Wraps the push SDK behind static methods that share one agent kept in mPushAgent. init
 * configures the SDK, registers the device, then installs a click handler. That handler decodes a
 * message's custom JSON into PushGo and opens a screen chosen by its type. The alias methods bind
 * a user id under the "userId" alias type, and the tag methods map a numeric user type to a group
 * tag from UserTypeTag. Every alias, tag and handler method calls through mPushAgent, so init must
 * run before them. The SDK results arrive asynchronously in callbacks that only write log lines.
 */
package com.telrovex.songbeishop.push;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;
import com.telrovex.songbeishop.R;
import com.telrovex.songbeishop.entity.PushGo;
import com.telrovex.songbeishop.entity.UserInfo;
import com.telrovex.songbeishop.ui.activity.BudgetActivity2;
import com.telrovex.songbeishop.ui.activity.CommodityDetailActivity;
import com.telrovex.songbeishop.ui.activity.CommonWebActivity;
import com.telrovex.songbeishop.ui.activity.ExpressOrderDetailActivity;
import com.telrovex.songbeishop.ui.activity.NewRushBuyWebActivity;
import com.telrovex.songbeishop.ui.activity.OrderDetailActivity;
import com.telrovex.songbeishop.ui.activity.ReturnOrderDetailActivity;
import com.telrovex.songbeishop.ui.activity.SearchGoodsTypeIdActivity;
import com.telrovex.songbeishop.ui.activity.StoreTypeActivity;
import com.telrovex.songbeishop.ui.activity.BudgetActivity;
import com.telrovex.songbeishop.ui.activity.WithdrawalsRecordActivity;
import com.telrovex.songbeishop.util.PreferencesUtil;

import java.util.List;
import java.util.Map;

/**
 * 友盟推送封装工具类
 */
public class PushUtils {

    /**
     * Shared agent. It is assigned by base during init and read by every other method, and stays
     * null until then.
     */
    private static PushAgent mPushAgent = null;
    /**
     * Alias type sent with every add, set and delete, so one user id under this type always names
     * the same alias.
     */
    private static final String TYPE = "userId";                  //别名类型
    private static final String TAG = "PushUtils";               //标签

    //初始化
    public static void init(Context context) {

        // base must run first, because skip dereferences mPushAgent, which base assigns.
        base(context);
        skip();
    }

    private static void skip() {
        // The three overrides below keep the SDK's default launch, URL and activity actions and
        // only add a log of the custom payload; custom actions are routed by dealWithCustomAction.
        UmengNotificationClickHandler umengNotificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                Log.e(TAG, "dealWithCustomAction: " + msg.custom);
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
                Log.e(TAG, "dealWithCustomAction: " + msg.custom);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                Log.e(TAG, "dealWithCustomAction: " + msg.custom);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Log.e(TAG, "dealWithCustomAction: " + msg.custom);
                // A null or empty custom payload has nothing to route, so the click is dropped
                // before JSON parsing.
                if (msg.custom == null || msg.custom.equals("")) {
                    return;
                }

                String customJson = msg.custom.toString();

                // fastjson maps the JSON properties onto PushGo: getType selects the screen and
                // getData carries its argument, e.g. {"type":2,"data":"15"} opens goods 15.
                PushGo pushGo = JSON.parseObject(customJson, PushGo.class);

                Log.e(TAG, "pushEntity: " + pushGo.getType());

//              推送跳转
                if (pushGo.getType() == 1) {
                } else if (pushGo.getType() == 2) {
                    // Types 1, 5, 6 and 20 to 25, and any type with no branch, open nothing. Type
                    // 2 parses data as an integer goods id. FLAG_ACTIVITY_NEW_TASK on every start
                    // lets startActivity run from a context that is not an Activity.
                    context.startActivity(new Intent(context, CommodityDetailActivity.class)
                            .putExtra("goodId", Integer.valueOf(pushGo.getData())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (pushGo.getType() == 3) {
                    // Type 3 treats data as a URL and opens the web screen with the fixed title
                    // "网页".
                    context.startActivity(new Intent(context, CommonWebActivity.class)
                            .putExtra("title", "网页")
                            .putExtra("url", String.valueOf(pushGo.getData())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (pushGo.getType() == 4) {
                    // Type 4 hands the activity id over through preferences under "activityId",
                    // not as an extra, and stores it before the screen starts.
                    PreferencesUtil.putString("activityId", String.valueOf(pushGo.getData()));
                    context.startActivity(new Intent(context, NewRushBuyWebActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (pushGo.getType() == 5) {
                } else if (pushGo.getType() == 6) {
                } else if (pushGo.getType() == 7) {
                    // Type 7 passes data unchanged as the search term.
                    context.startActivity(new Intent(context, SearchGoodsTypeIdActivity.class)
                            .putExtra("search", String.valueOf(pushGo.getData())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (pushGo.getType() == 8) {
                    // Type 8 reads the stored longitude and latitude strings and parses them to
                    // doubles. Data goes into the bundle as "position".
                    String longitude = PreferencesUtil.getString("longitude",false);
                    String latitude = PreferencesUtil.getString("latitude", false);
                    Intent intent = new Intent(context, StoreTypeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle bundle = new Bundle();
                    bundle.putString("position", pushGo.getData());
                    bundle.putDouble("lng", Double.valueOf(longitude));
                    bundle.putDouble("lat", Double.valueOf(latitude));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (pushGo.getType() == 9) {
                    // Type 9 parses data as an integer order id.
                    context.startActivity(new Intent(context, OrderDetailActivity.class)
                            .putExtra("orderId", Integer.valueOf(pushGo.getData())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (pushGo.getType() == 10) {
                    // Type 10 decodes the user info stored under "u". Both user-type branches
                    // start BudgetActivity2 with type 0.
                    UserInfo userInfo = JSON.parseObject(PreferencesUtil.getString("u", true), UserInfo.class);
                    if (userInfo.getUserType() == 3 || userInfo.getUserType() == 4) {

                        context.startActivity(new Intent(context, BudgetActivity2.class)
                                .putExtra("type", 0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                    } else {
                        context.startActivity(new Intent(context, BudgetActivity2.class)
                                .putExtra("type", 0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                } else if (pushGo.getType() == 11) {
                    // Type 11 opens the budget screen with no extras.
                    context.startActivity(new Intent(context, BudgetActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (pushGo.getType() == 13) {
                    // Type 13 passes data as a string return id.
                    context.startActivity(new Intent(context, ReturnOrderDetailActivity.class)
                            .putExtra("returnId", String.valueOf(pushGo.getData())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (pushGo.getType() == 19) {
                    // Type 19 opens the withdrawal record screen with no extras.
                    context.startActivity(new Intent(context, WithdrawalsRecordActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (pushGo.getType() == 20) {
                } else if (pushGo.getType() == 21) {
                } else if (pushGo.getType() == 22) {
                } else if (pushGo.getType() == 23) {
                } else if (pushGo.getType() == 24) {
                } else if (pushGo.getType() == 25) {
                } else if (pushGo.getType() == 26) {
                    // Type 26 passes data unchanged as the string order number.
                    context.startActivity(new Intent(context, ExpressOrderDetailActivity.class)
                            .putExtra("orderNo", pushGo.getData()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        };

        // From here on, clicks on notifications from this agent reach the handler above.
        mPushAgent.setNotificationClickHandler(umengNotificationClickHandler);
    }

    //  区分用户类型设置别名
    public static void setPushAlias(String userId) {
        // The add request is sent before the set request, with the same alias and type. Each
        // completes asynchronously in its own callback.
        addAlias(userId);    // 添加别名
        bindAlias(userId);   // 绑定别名
    }

    //  区分用户类型删除别名
    public static void deleteAlias(final String aliasName) {
        // The outcome arrives asynchronously, and the callback only writes a log line.
        mPushAgent.deleteAlias(aliasName, TYPE, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean success, String s) {
                Log.e(TAG, "移除别名ID: " + aliasName + "  成功");
            }
        });
    }

    //  区分用户类型绑定别名
    private static void bindAlias(final String aliasName) {
        // Same alias type as addAlias and deleteAlias, so all three act on one alias.
        mPushAgent.setAlias(aliasName, TYPE, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean success, String s) {
                Log.e(TAG, "绑定别名和类型: " + aliasName + "  成功");
            }
        });
    }

    //  添加别名
    private static void addAlias(final String aliasName) {
        // The callback only logs; nothing is retried or stored.
        mPushAgent.addAlias(aliasName, TYPE, new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean success, String s) {
                Log.e(TAG, "添加别名和类型: " + aliasName + "  成功");
            }
        });
    }

    /**
     * 设置用户分组标签
     */
    public static void setPushTag(int usertype) {

        // Each user type 1 to 8 maps to exactly one tag, and any other value adds nothing. For
        // example, usertype 4 adds "vip".
        if (usertype == 1) {
            addTag(UserTypeTag.REGIONAL_OPERATORS);     //添加
        } else if (usertype == 2) {
            addTag(UserTypeTag.GENERAL_ALL_IANCESTORE);
        } else if (usertype == 3) {
            addTag(UserTypeTag.CONSUMER);
        } else if (usertype == 4) {
            addTag(UserTypeTag.VIP);
        } else if (usertype == 5) {
            addTag(UserTypeTag.MIDLEVEL_ALLIANCESTORE);
        } else if (usertype == 6) {
            addTag(UserTypeTag.SUPERIOR_ALLIANCESTORE);
        } else if (usertype == 7) {
            addTag(UserTypeTag.CITY_PARTNER);
        } else if (usertype == 8) {
            addTag(UserTypeTag.CITY_PARTNER_ALLIANCESTORE);
        }
    }

    /**
     * 删除用户分组标签
     */
    public static void deletePushTag(int usertype) {

        // Uses the same number-to-tag mapping as setPushTag, so passing the same user type removes
        // the tag that was added for it.
        if (usertype == 1) {
            deleteTag(UserTypeTag.REGIONAL_OPERATORS); //删除
        } else if (usertype == 2) {
            deleteTag(UserTypeTag.GENERAL_ALL_IANCESTORE);
        } else if (usertype == 3) {
            deleteTag(UserTypeTag.CONSUMER);
        } else if (usertype == 4) {
            deleteTag(UserTypeTag.VIP);
        } else if (usertype == 5) {
            deleteTag(UserTypeTag.MIDLEVEL_ALLIANCESTORE);
        } else if (usertype == 6) {
            deleteTag(UserTypeTag.SUPERIOR_ALLIANCESTORE);
        } else if (usertype == 7) {
            deleteTag(UserTypeTag.CITY_PARTNER);
        } else if (usertype == 8) {
            deleteTag(UserTypeTag.CITY_PARTNER_ALLIANCESTORE);
        }
    }

    //  获取标签
    private static void getServiceTag() {
        // Fetches the device's tags asynchronously and logs each one in list order.
        mPushAgent.getTagManager().getTags(new TagManager.TagListCallBack() {
            @Override
            public void onMessage(boolean isSuccess, List<String> result) {
                for (int i = 0; i < result.size(); i++) {
                    Log.e(TAG, "onMessage:=====> " + result.get(i));
                }
            }
        });
    }

    //  添加标签
    private static void addTag(final String type) {
        // Sends one tag per call. The callback logs the SDK result and then the tag name.
        mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {
                Log.e(TAG, "添加标签: " + result.toString());
                Log.e(TAG, "添加标签: " + type);
            }
        }, type);
    }

    //  删除标签
    private static void deleteTag(final String type) {
        // Mirrors addTag, but the request removes the tag.
        mPushAgent.getTagManager().deleteTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {
                Log.e(TAG, "删除标签: " + result.toString());
                Log.e(TAG, "删除标签: " + type);
            }
        }, type);
    }


    //  使用UmengMessageHandler来处理透传消息
    private static void getCustomMessage() {

        Log.d(TAG, "getCustomMessage: getCustomMessage");
        // This handler receives custom (pass-through) messages rather than displayed
        // notifications.
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // A Toast needs a thread with a Looper, so the tracking and toast are posted to
                // the main looper.
                new Handler(context.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is fixed at true, so trackMsgClick runs and the dismiss branch
                        // is not taken.
                        boolean isClickOrDismissed = true;
                        if (isClickOrDismissed) {
                            UTrack.getInstance(context.getApplicationContext()).trackMsgClick(msg);
                        } else {
                            UTrack.getInstance(context.getApplicationContext()).trackMsgDismissed(msg);
                        }
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
                        Log.e(TAG, "获取自定义消息: " + msg.custom);
                    }
                });
            }
        };

        mPushAgent.setMessageHandler(messageHandler);
    }

    //  自定义消息接口
    public static void getCustomMsg() {

        // Logs every key and value in the message extras, then lets the SDK build its default
        // notification.
        UmengMessageHandler umengMessageHandler = new UmengMessageHandler() {
            @Override
            public android.app.Notification getNotification(Context context, UMessage msg) {
                for (Map.Entry<String, String> entry : msg.extra.entrySet()) {
                    Object k = entry.getKey();
                    Object v = entry.getValue();
                    // toString on each entry assumes non-null keys and values in the extras map.
                    Log.e(TAG, "key: " + k.toString());
                    Log.e(TAG, "value: " + v.toString());
                }
                return super.getNotification(context, msg);
            }
        };
        mPushAgent.setMessageHandler(umengMessageHandler);
    }

    //  使用UmengMessageHandler来处理通知消息
    private static void getMessage() {

        // Walks the extras without using them and returns the SDK's default notification.
        UmengMessageHandler umengMessageHandler = new UmengMessageHandler() {
            @Override
            public android.app.Notification getNotification(Context context, UMessage msg) {
                for (Map.Entry<String, String> entry : msg.extra.entrySet()) {
                    Object k = entry.getKey();
                    Object v = entry.getValue();
                }
                return super.getNotification(context, msg);
            }
        };

        mPushAgent.setMessageHandler(umengMessageHandler);

    }

    /**
     * 基本jav、sdk 功能方法
     */
    private static void base(Context context) {

        //友盟key
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");

        // The agent is obtained only after UMConfigure.init has configured the SDK with the app
        // key and message secret.
        mPushAgent = PushAgent.getInstance(context);

        // Registration finishes asynchronously. On success the device token is logged; on failure
        // both error strings are logged.
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.e(TAG, "注册成功：deviceToken：-------->  " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e(TAG, "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
    }

    /**
     * 设置通知栏的铃声提示
     */
    private static void setting() {

        // The sound mode is passed to the agent as a plain int.
        mPushAgent.setNotificationPlaySound(2);
    }

    /**
     * 自定义行为
     */

    private static void customOpenAction() {

        // On a custom-action click, this handler shows the raw custom payload as a long toast
        // instead of routing it.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    /**
     * 自定义推送样式
     */
    private static void customStyle() {

        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Only builder_id 1 gets the custom layout; every other id falls through to the
                // SDK's default notification.
                switch (msg.builder_id) {
                    case 1:
                        // The RemoteViews take the title, text and both icons from the message.
                        // The same small icon id is used in the view and in the status bar.
                        Notification.Builder builder = new Notification.Builder(context);
                        RemoteViews myNotificationView = new RemoteViews(context.getPackageName(),
                                R.layout.notification_view);
                        myNotificationView.setTextViewText(R.id.notification_title, msg.title);
                        myNotificationView.setTextViewText(R.id.notification_text, msg.text);
                        myNotificationView.setImageViewBitmap(R.id.notification_large_icon,
                                getLargeIcon(context, msg));
                        myNotificationView.setImageViewResource(R.id.notification_small_icon,
                                getSmallIconId(context, msg));
                        builder.setContent(myNotificationView)
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setTicker(msg.ticker)
                                .setAutoCancel(true);

                        // Auto-cancel set above clears the notification when it is tapped.
                        return builder.getNotification();
                    default:
                        //其他builder_id使用默认样式
                        return super.getNotification(context, msg);
                }
            }
        };
        mPushAgent.setMessageHandler(messageHandler);
    }

}
