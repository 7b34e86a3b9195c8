// Stand-in for the GeTui push SDK's GTNotificationMessage: a shown or clicked push notification (type only).
package com.igexin.sdk.message;

public class GTNotificationMessage {
}
