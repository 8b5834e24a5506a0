package com.rendara.superapp.utils;

import androidx.core.content.FileProvider;

/**
 * 微信分享使用的FileProvider
 */
public class WeChatShareProvider extends FileProvider {
}
