package com.welvavex.workzone;

import org.appcelerator.kroll.util.KrollAssetHelper;

/** The app's asset decryptor. The app ships no encrypted assets, so it decrypts nothing. */
public final class AssetCryptImpl implements KrollAssetHelper.AssetCrypt {
}
