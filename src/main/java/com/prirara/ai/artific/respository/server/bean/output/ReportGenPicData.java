package com.prirara.ai.artific.respository.server.bean.output;

import androidx.annotation.Keep;

/**
 * The page that report/getPictureReprotList answers: its records are ReportGenPicRecord items.
 */
@Keep
public class ReportGenPicData extends DataModel<ReportGenPicRecord> {
}
