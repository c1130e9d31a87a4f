/*
 * Describes the cabin notes request, which carries a content dictionary id set through a chaining
 * setter.
 */
package com.smart.carefor.smart_devices.ecological_cabin.api;

import com.hjq.http.config.IRequestApi;
import com.smart.carefor.http.ApiUrl;

public final class GetEcologicalCabinNotesApi implements IRequestApi {

    private int contentDictId;

    @Override
    public String getApi() {
        return ApiUrl.GetEcologicalCabinNotes;
    }

    /**
     * Returns this for chaining. The id stays at its int default of 0 if this setter is never
     * called.
     */
    public GetEcologicalCabinNotesApi setContentDictId(int contentDictId) {
        this.contentDictId = contentDictId;
        return this;
    }
}
