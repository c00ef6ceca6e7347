package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;

/**
 * The page that report/getUserReprotList answers: its records are ReportHeadImgRecord items.
 */
@Keep
public class ReportUserHeadPicData extends DataModel<ReportHeadImgRecord> {
}
