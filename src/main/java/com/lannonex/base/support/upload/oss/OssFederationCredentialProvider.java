/*
 * Gives the OSS client the federation token last stored with setFederationToken, instead of
 * fetching one itself. getFederationToken returns the field unchanged, so it is null until a token
 * is set.
 */
package com.lannonex.base.support.upload.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;

public class OssFederationCredentialProvider extends OSSFederationCredentialProvider {

    public OSSFederationToken federationToken;

    public void setFederationToken(OSSFederationToken federationToken) {
        this.federationToken = federationToken;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        return federationToken;
    }
}
