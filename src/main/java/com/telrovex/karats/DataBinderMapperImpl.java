/*
 * Turns an Android layout resource id plus an inflated root view into the matching data-binding
 * object, and answers the reverse lookups the data-binding runtime makes through a
 * DataBinderMapper. getDataBinder first translates R.layout ids into internal ids 1 to 361 through
 * a static SparseIntArray and reads the root view's tag. It then sends the id to one of eight
 * switch methods chosen by (id - 1) / 50, where each case checks the tag against a fixed string
 * and either constructs the binding or throws. getLayoutId and convertBrIdToString read two nested
 * tables that load on first use, and collectDependencies hands back two further mappers. Adding a
 * layout means keeping the internal id table, the switch cases and the tag table in step.
 */
package com.telrovex.karats;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telrovex.karats.databinding.ActivityAccountSecureBindingImpl;
import com.telrovex.karats.databinding.ActivityActiveRegisterBindingImpl;
import com.telrovex.karats.databinding.ActivityAddOrModifyActiveBindingImpl;
import com.telrovex.karats.databinding.ActivityAnchorMangerBindingImpl;
import com.telrovex.karats.databinding.ActivityAnchorServiceBindingImpl;
import com.telrovex.karats.databinding.ActivityApplyAnchorBindingImpl;
import com.telrovex.karats.databinding.ActivityApplySettleBindingImpl;
import com.telrovex.karats.databinding.ActivityAssigningTasksBindingImpl;
import com.telrovex.karats.databinding.ActivityBadgeDetailBindingImpl;
import com.telrovex.karats.databinding.ActivityBadgeHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityBankCardBindingImpl;
import com.telrovex.karats.databinding.ActivityBeanRecordBindingImpl;
import com.telrovex.karats.databinding.ActivityBindAlipayBindingImpl;
import com.telrovex.karats.databinding.ActivityBindPhoneBindingImpl;
import com.telrovex.karats.databinding.ActivityBindWechatPhoneBindingImpl;
import com.telrovex.karats.databinding.ActivityBlackListBindingImpl;
import com.telrovex.karats.databinding.ActivityChangePwdBindingImpl;
import com.telrovex.karats.databinding.ActivityChatBindingImpl;
import com.telrovex.karats.databinding.ActivityClassifyStoryBindingImpl;
import com.telrovex.karats.databinding.ActivityClubBlackListBindingImpl;
import com.telrovex.karats.databinding.ActivityClubIncomeBindingImpl;
import com.telrovex.karats.databinding.ActivityClubManagerBindingImpl;
import com.telrovex.karats.databinding.ActivityCoinRecordBindingImpl;
import com.telrovex.karats.databinding.ActivityCommonManagerBindingImpl;
import com.telrovex.karats.databinding.ActivityCompelteInfoBindingImpl;
import com.telrovex.karats.databinding.ActivityCreatePersonRoomBindingImpl;
import com.telrovex.karats.databinding.ActivityCreditDetailBindingImpl;
import com.telrovex.karats.databinding.ActivityCreditHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityDeleteAccountBindingImpl;
import com.telrovex.karats.databinding.ActivityDiamondRecordBindingImpl;
import com.telrovex.karats.databinding.ActivityDressUpBindingImpl;
import com.telrovex.karats.databinding.ActivityEditProfileBindingImpl;
import com.telrovex.karats.databinding.ActivityFamilyAuditBindingImpl;
import com.telrovex.karats.databinding.ActivityFamilyHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityFamilyInfoBindingImpl;
import com.telrovex.karats.databinding.ActivityFamilyRoomListBindingImpl;
import com.telrovex.karats.databinding.ActivityFamilyRoomRecordBindingImpl;
import com.telrovex.karats.databinding.ActivityFamilyTixianListBindingImpl;
import com.telrovex.karats.databinding.ActivityFamilyUserListBindingImpl;
import com.telrovex.karats.databinding.ActivityFiveCheeseBindingImpl;
import com.telrovex.karats.databinding.ActivityFocusFansBindingImpl;
import com.telrovex.karats.databinding.ActivityForgetPwdBindingImpl;
import com.telrovex.karats.databinding.ActivityGameHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityGamePrepareBindingImpl;
import com.telrovex.karats.databinding.ActivityGradeDetailBindingImpl;
import com.telrovex.karats.databinding.ActivityGradeHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityInviteBindingImpl;
import com.telrovex.karats.databinding.ActivityJumpClubBindingImpl;
import com.telrovex.karats.databinding.ActivityLoginBindingImpl;
import com.telrovex.karats.databinding.ActivityLoginPreBindingImpl;
import com.telrovex.karats.databinding.ActivityLoginPwdBindingImpl;
import com.telrovex.karats.databinding.ActivityMainBindingImpl;
import com.telrovex.karats.databinding.ActivityMallHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityMallProductBindingImpl;
import com.telrovex.karats.databinding.ActivityManagerClubActiveBindingImpl;
import com.telrovex.karats.databinding.ActivityManagerClubAnchorBindingImpl;
import com.telrovex.karats.databinding.ActivityManagerClubInfoBindingImpl;
import com.telrovex.karats.databinding.ActivityManagerClubOverviewBindingImpl;
import com.telrovex.karats.databinding.ActivityManagerClubRewardBindingImpl;
import com.telrovex.karats.databinding.ActivityManagerClubTemplateBindingImpl;
import com.telrovex.karats.databinding.ActivityManagerDetailBindingImpl;
import com.telrovex.karats.databinding.ActivityModifyNameOrSloganBindingImpl;
import com.telrovex.karats.databinding.ActivityMusicEditBindingImpl;
import com.telrovex.karats.databinding.ActivityMusicManagerBindingImpl;
import com.telrovex.karats.databinding.ActivityMyAssetsBindingImpl;
import com.telrovex.karats.databinding.ActivityMyCountBindingImpl;
import com.telrovex.karats.databinding.ActivityMySignBindingImpl;
import com.telrovex.karats.databinding.ActivityNotifySettingBindingImpl;
import com.telrovex.karats.databinding.ActivityOpenServiceBindingImpl;
import com.telrovex.karats.databinding.ActivityPersonManagerBindingImpl;
import com.telrovex.karats.databinding.ActivityPreviewPicBindingImpl;
import com.telrovex.karats.databinding.ActivityPrivacySettingBindingImpl;
import com.telrovex.karats.databinding.ActivityProfileBindingImpl;
import com.telrovex.karats.databinding.ActivityRankHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityRealAuthBindingImpl;
import com.telrovex.karats.databinding.ActivityRechargeBindingImpl;
import com.telrovex.karats.databinding.ActivityRelationCreateBindingImpl;
import com.telrovex.karats.databinding.ActivityRelationDetailBindingImpl;
import com.telrovex.karats.databinding.ActivityRelationHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityReportBindingImpl;
import com.telrovex.karats.databinding.ActivityResetPwdBindingImpl;
import com.telrovex.karats.databinding.ActivityReviewSignBindingImpl;
import com.telrovex.karats.databinding.ActivityScheduleDetailBindingImpl;
import com.telrovex.karats.databinding.ActivityScheduleManagerBindingImpl;
import com.telrovex.karats.databinding.ActivityScheduleMangerListBindingImpl;
import com.telrovex.karats.databinding.ActivityScheduleMyBindingImpl;
import com.telrovex.karats.databinding.ActivityScheduleMyStatusBindingImpl;
import com.telrovex.karats.databinding.ActivitySearchFamilyBindingImpl;
import com.telrovex.karats.databinding.ActivitySearchFriendBindingImpl;
import com.telrovex.karats.databinding.ActivitySendStoryBindingImpl;
import com.telrovex.karats.databinding.ActivitySettingBindingImpl;
import com.telrovex.karats.databinding.ActivitySettleRecordBindingImpl;
import com.telrovex.karats.databinding.ActivityShowMyFriendListBindingImpl;
import com.telrovex.karats.databinding.ActivityStoryDetailBindingImpl;
import com.telrovex.karats.databinding.ActivitySuggestionBindingImpl;
import com.telrovex.karats.databinding.ActivityTaskHomeBindingImpl;
import com.telrovex.karats.databinding.ActivityTeenagerForgetBindingImpl;
import com.telrovex.karats.databinding.ActivityTeenagerModeBindingImpl;
import com.telrovex.karats.databinding.ActivityThirdAccountBindingImpl;
import com.telrovex.karats.databinding.ActivityTixianBindingImpl;
import com.telrovex.karats.databinding.ActivityUpdateAvatarBindingImpl;
import com.telrovex.karats.databinding.ActivityUserPrivacyBindingImpl;
import com.telrovex.karats.databinding.ActivityWebviewBindingImpl;
import com.telrovex.karats.databinding.ActivityWelcomeBindingImpl;
import com.telrovex.karats.databinding.ActivityWxentryBindingImpl;
import com.telrovex.karats.databinding.ActivityWxpayEntryBindingImpl;
import com.telrovex.karats.databinding.CustomerPikerCityBindingImpl;
import com.telrovex.karats.databinding.DailogFivecheeseInviteBindingImpl;
import com.telrovex.karats.databinding.DialogAddAccountTypeBindingImpl;
import com.telrovex.karats.databinding.DialogAllCommentBindingImpl;
import com.telrovex.karats.databinding.DialogAskBindingImpl;
import com.telrovex.karats.databinding.DialogAskDeleteAccountBindingImpl;
import com.telrovex.karats.databinding.DialogBadgeShareBindingImpl;
import com.telrovex.karats.databinding.DialogBeInviteBindingImpl;
import com.telrovex.karats.databinding.DialogBirthdayBindingImpl;
import com.telrovex.karats.databinding.DialogBottomListBindingImpl;
import com.telrovex.karats.databinding.DialogBuyConfirmBindingImpl;
import com.telrovex.karats.databinding.DialogBuyDressSuccessBindingImpl;
import com.telrovex.karats.databinding.DialogChooseBankBindingImpl;
import com.telrovex.karats.databinding.DialogChooseClubBgBindingImpl;
import com.telrovex.karats.databinding.DialogChooseVerifyModeBindingImpl;
import com.telrovex.karats.databinding.DialogCliamTaskBindingImpl;
import com.telrovex.karats.databinding.DialogClubAskBindingImpl;
import com.telrovex.karats.databinding.DialogClubCardBindingImpl;
import com.telrovex.karats.databinding.DialogClubCardNameEditBindingImpl;
import com.telrovex.karats.databinding.DialogClubGoPlayBindingImpl;
import com.telrovex.karats.databinding.DialogClubGoPlayDetailBindingImpl;
import com.telrovex.karats.databinding.DialogClubMicBindingImpl;
import com.telrovex.karats.databinding.DialogClubMoreBindingImpl;
import com.telrovex.karats.databinding.DialogClubMusicBindingImpl;
import com.telrovex.karats.databinding.DialogClubRankBindingImpl;
import com.telrovex.karats.databinding.DialogClubTickOutBindingImpl;
import com.telrovex.karats.databinding.DialogClubUserBindingImpl;
import com.telrovex.karats.databinding.DialogClubUserOnlineBindingImpl;
import com.telrovex.karats.databinding.DialogCoinExchangeBindingImpl;
import com.telrovex.karats.databinding.DialogCreateAnchorBindingImpl;
import com.telrovex.karats.databinding.DialogDailysignResultBindingImpl;
import com.telrovex.karats.databinding.DialogDiamondExchangeBindingImpl;
import com.telrovex.karats.databinding.DialogFamilyInfoEditBindingImpl;
import com.telrovex.karats.databinding.DialogFunItemBindingImpl;
import com.telrovex.karats.databinding.DialogGameBeloseBindingImpl;
import com.telrovex.karats.databinding.DialogGameChatInviteBindingImpl;
import com.telrovex.karats.databinding.DialogGameResultBindingImpl;
import com.telrovex.karats.databinding.DialogGiftBindingImpl;
import com.telrovex.karats.databinding.DialogHeraBindingImpl;
import com.telrovex.karats.databinding.DialogHintMsgBindingImpl;
import com.telrovex.karats.databinding.DialogHintMsgBottomBindingImpl;
import com.telrovex.karats.databinding.DialogHintRealnameBindingImpl;
import com.telrovex.karats.databinding.DialogInputGiftNumBindingImpl;
import com.telrovex.karats.databinding.DialogInputTextBindingImpl;
import com.telrovex.karats.databinding.DialogInviteMicBindingImpl;
import com.telrovex.karats.databinding.DialogLaunchBindingImpl;
import com.telrovex.karats.databinding.DialogLoginHintBindingImpl;
import com.telrovex.karats.databinding.DialogModifySexBindingImpl;
import com.telrovex.karats.databinding.DialogMusicAddActionBindingImpl;
import com.telrovex.karats.databinding.DialogOnlineGameBindingImpl;
import com.telrovex.karats.databinding.DialogPaySuccessBindingImpl;
import com.telrovex.karats.databinding.DialogPermissionHintInfoBindingImpl;
import com.telrovex.karats.databinding.DialogPkStatusBindingImpl;
import com.telrovex.karats.databinding.DialogPrivateChatBindingImpl;
import com.telrovex.karats.databinding.DialogPwdCodeBindingImpl;
import com.telrovex.karats.databinding.DialogRealnameHintBindingImpl;
import com.telrovex.karats.databinding.DialogRechargeBindingImpl;
import com.telrovex.karats.databinding.DialogRelationDeatailBindingImpl;
import com.telrovex.karats.databinding.DialogRelationInviteBindingImpl;
import com.telrovex.karats.databinding.DialogScheduleChooseAnchorBindingImpl;
import com.telrovex.karats.databinding.DialogSearchFamilyApplyResBindingImpl;
import com.telrovex.karats.databinding.DialogSearchFamilyResBindingImpl;
import com.telrovex.karats.databinding.DialogSendPropBindingImpl;
import com.telrovex.karats.databinding.DialogSendVisibleScopeBindingImpl;
import com.telrovex.karats.databinding.DialogSeriousProductBindingImpl;
import com.telrovex.karats.databinding.DialogShaixuanRecordBindingImpl;
import com.telrovex.karats.databinding.DialogShareClubBindingImpl;
import com.telrovex.karats.databinding.DialogShareMusicHintBindingImpl;
import com.telrovex.karats.databinding.DialogSigninBindingImpl;
import com.telrovex.karats.databinding.DialogSingleProductBindingImpl;
import com.telrovex.karats.databinding.DialogSmallClubBindingImpl;
import com.telrovex.karats.databinding.DialogStartPkOptionBindingImpl;
import com.telrovex.karats.databinding.DialogSystemAdminBindingImpl;
import com.telrovex.karats.databinding.DialogSystemAdminFineBindingImpl;
import com.telrovex.karats.databinding.DialogSystemAgreementBindingImpl;
import com.telrovex.karats.databinding.DialogTixianProtocolBindingImpl;
import com.telrovex.karats.databinding.DialogUpdateBindingImpl;
import com.telrovex.karats.databinding.DialogWebViewBindingImpl;
import com.telrovex.karats.databinding.EmptyDialogBindingImpl;
import com.telrovex.karats.databinding.EmptyEmotionAddViewBindingImpl;
import com.telrovex.karats.databinding.FragAssetsRecordListBindingImpl;
import com.telrovex.karats.databinding.FragChatConversationBindingImpl;
import com.telrovex.karats.databinding.FragChatFriendBindingImpl;
import com.telrovex.karats.databinding.FragClubRewardListBindingImpl;
import com.telrovex.karats.databinding.FragDressListBindingImpl;
import com.telrovex.karats.databinding.FragEmotionListBindingImpl;
import com.telrovex.karats.databinding.FragFocusFansBindingImpl;
import com.telrovex.karats.databinding.FragFocusclubBindingImpl;
import com.telrovex.karats.databinding.FragGiftRoomBindingImpl;
import com.telrovex.karats.databinding.FragHomeClubBindingImpl;
import com.telrovex.karats.databinding.FragHomeClubItemBindingImpl;
import com.telrovex.karats.databinding.FragHomeHomeBindingImpl;
import com.telrovex.karats.databinding.FragHomeHomeBkBindingImpl;
import com.telrovex.karats.databinding.FragHomeMessageBindingImpl;
import com.telrovex.karats.databinding.FragHomeMineBindingImpl;
import com.telrovex.karats.databinding.FragHomeSquareBindingImpl;
import com.telrovex.karats.databinding.FragIdentityLevelDetailBindingImpl;
import com.telrovex.karats.databinding.FragItemClubBindingImpl;
import com.telrovex.karats.databinding.FragLevelDetailBindingImpl;
import com.telrovex.karats.databinding.FragLevelIdentityBindingImpl;
import com.telrovex.karats.databinding.FragLevelUserBindingImpl;
import com.telrovex.karats.databinding.FragLocalEmojiBindingImpl;
import com.telrovex.karats.databinding.FragManagerCardBindingImpl;
import com.telrovex.karats.databinding.FragManagerClubBindingImpl;
import com.telrovex.karats.databinding.FragManagerFocusBindingImpl;
import com.telrovex.karats.databinding.FragManagerMineBindingImpl;
import com.telrovex.karats.databinding.FragMusicListBindingImpl;
import com.telrovex.karats.databinding.FragPartyclubBindingImpl;
import com.telrovex.karats.databinding.FragRankDetailBindingImpl;
import com.telrovex.karats.databinding.FragRankOneLevelBindingImpl;
import com.telrovex.karats.databinding.FragRelationCreateBgBindingImpl;
import com.telrovex.karats.databinding.FragRelationItemInfoBindingImpl;
import com.telrovex.karats.databinding.FragSquareItemBindingImpl;
import com.telrovex.karats.databinding.FragTaskDailyBindingImpl;
import com.telrovex.karats.databinding.FragTaskNewerBindingImpl;
import com.telrovex.karats.databinding.FragUserRelationBindingImpl;
import com.telrovex.karats.databinding.FragUserUploadedBindingImpl;
import com.telrovex.karats.databinding.FragmentClubRankBindingImpl;
import com.telrovex.karats.databinding.FragmentGiftListBindingImpl;
import com.telrovex.karats.databinding.ItemActiveRegBindingImpl;
import com.telrovex.karats.databinding.ItemAiheadListBindingImpl;
import com.telrovex.karats.databinding.ItemAllcommentBindingImpl;
import com.telrovex.karats.databinding.ItemAnchorSeveiceConfigBindingImpl;
import com.telrovex.karats.databinding.ItemAnimatorGiftBindingImpl;
import com.telrovex.karats.databinding.ItemAssetsRecordBindingImpl;
import com.telrovex.karats.databinding.ItemBadgeDetailItemBindingImpl;
import com.telrovex.karats.databinding.ItemBadgeHomeBindingImpl;
import com.telrovex.karats.databinding.ItemBadgeHomeItemBindingImpl;
import com.telrovex.karats.databinding.ItemBannerBindingImpl;
import com.telrovex.karats.databinding.ItemBannerClubCardBindingImpl;
import com.telrovex.karats.databinding.ItemBlackListBindingImpl;
import com.telrovex.karats.databinding.ItemChargeListBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgAssigningTaskBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgEmojiBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgReceiveBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgReceiveGameBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgRelationBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgRevokedBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgSendBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgSendGameBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgStoryNoticeBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgSysGiftBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgSysTextBindingImpl;
import com.telrovex.karats.databinding.ItemChatMsgSystemBindingImpl;
import com.telrovex.karats.databinding.ItemChooseBankBindingImpl;
import com.telrovex.karats.databinding.ItemChooseClubBgBindingImpl;
import com.telrovex.karats.databinding.ItemChooseTvBindingImpl;
import com.telrovex.karats.databinding.ItemClaimDialogBindingImpl;
import com.telrovex.karats.databinding.ItemClaimListrvBindingImpl;
import com.telrovex.karats.databinding.ItemClubCardEqBindingImpl;
import com.telrovex.karats.databinding.ItemClubDefMsgBindingImpl;
import com.telrovex.karats.databinding.ItemClubIncomeBindingImpl;
import com.telrovex.karats.databinding.ItemClubMessageBindingImpl;
import com.telrovex.karats.databinding.ItemClubMicBindingImpl;
import com.telrovex.karats.databinding.ItemClubMicEmojiBindingImpl;
import com.telrovex.karats.databinding.ItemClubRankBindingImpl;
import com.telrovex.karats.databinding.ItemClubTemplateBindingImpl;
import com.telrovex.karats.databinding.ItemClubTopListBindingImpl;
import com.telrovex.karats.databinding.ItemConversationBindingImpl;
import com.telrovex.karats.databinding.ItemCreditDetailBindingImpl;
import com.telrovex.karats.databinding.ItemCreditFootBindingImpl;
import com.telrovex.karats.databinding.ItemDialogConversationBindingImpl;
import com.telrovex.karats.databinding.ItemDressListBindingImpl;
import com.telrovex.karats.databinding.ItemEmojiBannerAdapterBindingImpl;
import com.telrovex.karats.databinding.ItemEmojiRvBindingImpl;
import com.telrovex.karats.databinding.ItemEmotionListBindingImpl;
import com.telrovex.karats.databinding.ItemFamilyInviteListBindingImpl;
import com.telrovex.karats.databinding.ItemFamilyRoomListBindingImpl;
import com.telrovex.karats.databinding.ItemFamilyRoomRecordListBindingImpl;
import com.telrovex.karats.databinding.ItemFamilyUserListBindingImpl;
import com.telrovex.karats.databinding.ItemFocusFansBindingImpl;
import com.telrovex.karats.databinding.ItemGameInviteBindingImpl;
import com.telrovex.karats.databinding.ItemGameListBindingImpl;
import com.telrovex.karats.databinding.ItemGameOnlineFriendBindingImpl;
import com.telrovex.karats.databinding.ItemGiftInfoBindingImpl;
import com.telrovex.karats.databinding.ItemGiftNumberBindingImpl;
import com.telrovex.karats.databinding.ItemGiftRoomBindingImpl;
import com.telrovex.karats.databinding.ItemGiftUserBindingImpl;
import com.telrovex.karats.databinding.ItemGoPlayTypeBindingImpl;
import com.telrovex.karats.databinding.ItemGradeRuleBindingImpl;
import com.telrovex.karats.databinding.ItemHeraBindingImpl;
import com.telrovex.karats.databinding.ItemHomeClubDetailBindingImpl;
import com.telrovex.karats.databinding.ItemHomeClubNewBindingImpl;
import com.telrovex.karats.databinding.ItemHomeJulebuBindingImpl;
import com.telrovex.karats.databinding.ItemHomeTopicRecomBindingImpl;
import com.telrovex.karats.databinding.ItemHomeTuijianBindingImpl;
import com.telrovex.karats.databinding.ItemInviteBindRewardBindingImpl;
import com.telrovex.karats.databinding.ItemInviteFriListBindingImpl;
import com.telrovex.karats.databinding.ItemInviteLimitBindingImpl;
import com.telrovex.karats.databinding.ItemInviteTaskBindingImpl;
import com.telrovex.karats.databinding.ItemMallDressBindingImpl;
import com.telrovex.karats.databinding.ItemManagerAnchorBindingImpl;
import com.telrovex.karats.databinding.ItemManagerCardBindingImpl;
import com.telrovex.karats.databinding.ItemManagerClubListBindingImpl;
import com.telrovex.karats.databinding.ItemManagerFocusBindingImpl;
import com.telrovex.karats.databinding.ItemMicDialogBindingImpl;
import com.telrovex.karats.databinding.ItemMineFocusClubBindingImpl;
import com.telrovex.karats.databinding.ItemMonthChooseBindingImpl;
import com.telrovex.karats.databinding.ItemMusicInfoBindingImpl;
import com.telrovex.karats.databinding.ItemMusicLayoutBindingImpl;
import com.telrovex.karats.databinding.ItemMusicManagerBindingImpl;
import com.telrovex.karats.databinding.ItemMyCountBindingImpl;
import com.telrovex.karats.databinding.ItemOpenServiceBindingImpl;
import com.telrovex.karats.databinding.ItemPaddingBannerBindingImpl;
import com.telrovex.karats.databinding.ItemPreviewPicBindingImpl;
import com.telrovex.karats.databinding.ItemProfileBadgeBindingImpl;
import com.telrovex.karats.databinding.ItemProfileTagsBindingImpl;
import com.telrovex.karats.databinding.ItemRankTypeBindingImpl;
import com.telrovex.karats.databinding.ItemRankUserBindingImpl;
import com.telrovex.karats.databinding.ItemRealTaskBindingImpl;
import com.telrovex.karats.databinding.ItemRechargeListBindingImpl;
import com.telrovex.karats.databinding.ItemRelaListBindingImpl;
import com.telrovex.karats.databinding.ItemRelaUserSelectBindingImpl;
import com.telrovex.karats.databinding.ItemReportTypeBindingImpl;
import com.telrovex.karats.databinding.ItemScheduleChooseAnchorBindingImpl;
import com.telrovex.karats.databinding.ItemScheduleDetailBindingImpl;
import com.telrovex.karats.databinding.ItemScheduleManageListBindingImpl;
import com.telrovex.karats.databinding.ItemScheduleManagerBindingImpl;
import com.telrovex.karats.databinding.ItemScheduleMyBindingImpl;
import com.telrovex.karats.databinding.ItemScheduleMyStatusBindingImpl;
import com.telrovex.karats.databinding.ItemSearchFriendBindingImpl;
import com.telrovex.karats.databinding.ItemSendChoosePicBindingImpl;
import com.telrovex.karats.databinding.ItemSendRvTopicBindingImpl;
import com.telrovex.karats.databinding.ItemSettlementListBindingImpl;
import com.telrovex.karats.databinding.ItemSquareBindingImpl;
import com.telrovex.karats.databinding.ItemSquareHotBindingImpl;
import com.telrovex.karats.databinding.ItemSquareHotTopicBindingImpl;
import com.telrovex.karats.databinding.ItemSquareNineImageviewBindingImpl;
import com.telrovex.karats.databinding.ItemStoryDetailCommentBindingImpl;
import com.telrovex.karats.databinding.ItemSystemUserDuckBindingImpl;
import com.telrovex.karats.databinding.ItemSystemUserLevelBindingImpl;
import com.telrovex.karats.databinding.ItemTaskListBindingImpl;
import com.telrovex.karats.databinding.ItemThirdAccountItemBindingImpl;
import com.telrovex.karats.databinding.ItemTixianRecordListBindingImpl;
import com.telrovex.karats.databinding.ItemUserOnlineBindingImpl;
import com.telrovex.karats.databinding.LayoutAllEmojiBindingImpl;
import com.telrovex.karats.databinding.LayoutChatGiftBindingImpl;
import com.telrovex.karats.databinding.LayoutClubJoinBindingImpl;
import com.telrovex.karats.databinding.LayoutClubMicBindingImpl;
import com.telrovex.karats.databinding.LayoutGiftBroadcastBindingImpl;
import com.telrovex.karats.databinding.LayoutMusicEditPopupBindingImpl;
import com.telrovex.karats.databinding.LayoutMusicVoiceVolumeBindingImpl;
import com.telrovex.karats.databinding.LayoutPersonClubMicBindingImpl;
import com.telrovex.karats.databinding.LayoutPopupVoiceInputBindingImpl;
import com.telrovex.karats.databinding.LayoutUserJoinRoomBindingImpl;
import com.telrovex.karats.databinding.PopEmotionItemBindingImpl;
import com.telrovex.karats.databinding.PopupChatMoreBindingImpl;
import com.telrovex.karats.databinding.PopupChatMsgItemBindingImpl;
import com.telrovex.karats.databinding.PopupGiftNumberBindingImpl;
import com.telrovex.karats.databinding.PopupRankDaytypeBindingImpl;
import com.telrovex.karats.databinding.PopupUserProfileMoreBindingImpl;
import com.telrovex.karats.databinding.TabMallHomeBindingImpl;
import com.telrovex.karats.databinding.TabMallTypeBindingImpl;
import com.telrovex.karats.databinding.TabRelationItemBindingImpl;
import com.telrovex.karats.databinding.TabTaskTitleBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables filled once during class
 * initialization, so any instance gives the same answers and each result depends only on the
 * arguments and the view's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds bindings for internal ids 1 to 50, the group getDataBinder selects when (id - 1) / 50
   * is 0. Each case compares a fixed tag string to the view's tag with equals called on the
   * literal. A mismatch throws IllegalArgumentException naming the layout and echoing the received
   * tag. An id with no case here falls out of the switch to null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // R.layout.activity_account_secure maps to 1; (1 - 1) / 50 = 0 routes it here, and equals
      // runs on the literal, so a non-String tag fails the check.
      case  1: {
        if ("layout/activity_account_secure_0".equals(tag)) {
          return new ActivityAccountSecureBindingImpl(component, view);
        }
        // A wrong tag fails loudly here instead of returning null, so a view inflated from another
        // layout is never wrapped in this layout's binding.
        throw new IllegalArgumentException("The tag for activity_account_secure is invalid. Received: " + tag);
      }
      // R.layout.activity_active_register maps to 2; (2 - 1) / 50 = 0 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case  2: {
        if ("layout/activity_active_register_0".equals(tag)) {
          return new ActivityActiveRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_active_register is invalid. Received: " + tag);
      }
      // R.layout.activity_add_or_modify_active maps to 3; (3 - 1) / 50 = 0 routes it here, and a
      // mismatch throws rather than trying another case.
      case  3: {
        if ("layout/activity_add_or_modify_active_0".equals(tag)) {
          return new ActivityAddOrModifyActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_or_modify_active is invalid. Received: " + tag);
      }
      // R.layout.activity_anchor_manger maps to 4; (4 - 1) / 50 = 0 routes it here, and the thrown
      // message echoes the tag the view carried.
      case  4: {
        if ("layout/activity_anchor_manger_0".equals(tag)) {
          return new ActivityAnchorMangerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_manger is invalid. Received: " + tag);
      }
      // R.layout.activity_anchor_service maps to 5; (5 - 1) / 50 = 0 routes it here, and any other
      // tag reaches the throw.
      case  5: {
        if ("layout/activity_anchor_service_0".equals(tag)) {
          return new ActivityAnchorServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_service is invalid. Received: " + tag);
      }
      // R.layout.activity_apply_anchor maps to 6; (6 - 1) / 50 = 0 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case  6: {
        if ("layout/activity_apply_anchor_0".equals(tag)) {
          return new ActivityApplyAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_anchor is invalid. Received: " + tag);
      }
      // R.layout.activity_apply_settle maps to 7; (7 - 1) / 50 = 0 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case  7: {
        if ("layout/activity_apply_settle_0".equals(tag)) {
          return new ActivityApplySettleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_settle is invalid. Received: " + tag);
      }
      // R.layout.activity_assigning_tasks maps to 8; (8 - 1) / 50 = 0 routes it here, and a
      // mismatch throws rather than trying another case.
      case  8: {
        if ("layout/activity_assigning_tasks_0".equals(tag)) {
          return new ActivityAssigningTasksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assigning_tasks is invalid. Received: " + tag);
      }
      // R.layout.activity_badge_detail maps to 9; (9 - 1) / 50 = 0 routes it here, and the thrown
      // message echoes the tag the view carried.
      case  9: {
        if ("layout/activity_badge_detail_0".equals(tag)) {
          return new ActivityBadgeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge_detail is invalid. Received: " + tag);
      }
      // R.layout.activity_badge_home maps to 10; (10 - 1) / 50 = 0 routes it here, and any other
      // tag reaches the throw.
      case  10: {
        if ("layout/activity_badge_home_0".equals(tag)) {
          return new ActivityBadgeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_badge_home is invalid. Received: " + tag);
      }
      // R.layout.activity_bank_card maps to 11; (11 - 1) / 50 = 0 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case  11: {
        if ("layout/activity_bank_card_0".equals(tag)) {
          return new ActivityBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
      }
      // R.layout.activity_bean_record maps to 12; (12 - 1) / 50 = 0 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case  12: {
        if ("layout/activity_bean_record_0".equals(tag)) {
          return new ActivityBeanRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bean_record is invalid. Received: " + tag);
      }
      // Id 13 comes from the static table; (13 - 1) / 50 = 0 routes it here, and a mismatch throws
      // rather than trying another case.
      case  13: {
        if ("layout/activity_bind_alipay_0".equals(tag)) {
          return new ActivityBindAlipayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_alipay is invalid. Received: " + tag);
      }
      // R.layout.activity_bind_phone maps to 14; (14 - 1) / 50 = 0 routes it here, and the thrown
      // message echoes the tag the view carried.
      case  14: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      // Id 15 comes from the static table; (15 - 1) / 50 = 0 routes it here, and any other tag
      // reaches the throw.
      case  15: {
        if ("layout/activity_bind_wechat_phone_0".equals(tag)) {
          return new ActivityBindWechatPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_wechat_phone is invalid. Received: " + tag);
      }
      // R.layout.activity_black_list maps to 16; (16 - 1) / 50 = 0 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case  16: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      // R.layout.activity_change_pwd maps to 17; (17 - 1) / 50 = 0 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case  17: {
        if ("layout/activity_change_pwd_0".equals(tag)) {
          return new ActivityChangePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pwd is invalid. Received: " + tag);
      }
      // R.layout.activity_chat maps to 18; (18 - 1) / 50 = 0 routes it here, and a mismatch throws
      // rather than trying another case.
      case  18: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      // R.layout.activity_classify_story maps to 19; (19 - 1) / 50 = 0 routes it here, and the
      // thrown message echoes the tag the view carried.
      case  19: {
        if ("layout/activity_classify_story_0".equals(tag)) {
          return new ActivityClassifyStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify_story is invalid. Received: " + tag);
      }
      // R.layout.activity_club_black_list maps to 20; (20 - 1) / 50 = 0 routes it here, and any
      // other tag reaches the throw.
      case  20: {
        if ("layout/activity_club_black_list_0".equals(tag)) {
          return new ActivityClubBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_black_list is invalid. Received: " + tag);
      }
      // R.layout.activity_club_income maps to 21; (21 - 1) / 50 = 0 routes it here, and equals
      // runs on the literal, so a non-String tag fails the check.
      case  21: {
        if ("layout/activity_club_income_0".equals(tag)) {
          return new ActivityClubIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_income is invalid. Received: " + tag);
      }
      // R.layout.activity_club_manager maps to 22; (22 - 1) / 50 = 0 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case  22: {
        if ("layout/activity_club_manager_0".equals(tag)) {
          return new ActivityClubManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_club_manager is invalid. Received: " + tag);
      }
      // R.layout.activity_coin_record maps to 23; (23 - 1) / 50 = 0 routes it here, and a mismatch
      // throws rather than trying another case.
      case  23: {
        if ("layout/activity_coin_record_0".equals(tag)) {
          return new ActivityCoinRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_record is invalid. Received: " + tag);
      }
      // R.layout.activity_common_manager maps to 24; (24 - 1) / 50 = 0 routes it here, and the
      // thrown message echoes the tag the view carried.
      case  24: {
        if ("layout/activity_common_manager_0".equals(tag)) {
          return new ActivityCommonManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_manager is invalid. Received: " + tag);
      }
      // R.layout.activity_compelte_info maps to 25; (25 - 1) / 50 = 0 routes it here, and any
      // other tag reaches the throw.
      case  25: {
        if ("layout/activity_compelte_info_0".equals(tag)) {
          return new ActivityCompelteInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compelte_info is invalid. Received: " + tag);
      }
      // R.layout.activity_create_person_room maps to 26; (26 - 1) / 50 = 0 routes it here, and
      // equals runs on the literal, so a non-String tag fails the check.
      case  26: {
        if ("layout/activity_create_person_room_0".equals(tag)) {
          return new ActivityCreatePersonRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_person_room is invalid. Received: " + tag);
      }
      // R.layout.activity_credit_detail maps to 27; (27 - 1) / 50 = 0 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case  27: {
        if ("layout/activity_credit_detail_0".equals(tag)) {
          return new ActivityCreditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_detail is invalid. Received: " + tag);
      }
      // R.layout.activity_credit_home maps to 28; (28 - 1) / 50 = 0 routes it here, and a mismatch
      // throws rather than trying another case.
      case  28: {
        if ("layout/activity_credit_home_0".equals(tag)) {
          return new ActivityCreditHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_home is invalid. Received: " + tag);
      }
      // R.layout.activity_delete_account maps to 29; (29 - 1) / 50 = 0 routes it here, and the
      // thrown message echoes the tag the view carried.
      case  29: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      // R.layout.activity_diamond_record maps to 30; (30 - 1) / 50 = 0 routes it here, and any
      // other tag reaches the throw.
      case  30: {
        if ("layout/activity_diamond_record_0".equals(tag)) {
          return new ActivityDiamondRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diamond_record is invalid. Received: " + tag);
      }
      // R.layout.activity_dress_up maps to 31; (31 - 1) / 50 = 0 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case  31: {
        if ("layout/activity_dress_up_0".equals(tag)) {
          return new ActivityDressUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dress_up is invalid. Received: " + tag);
      }
      // R.layout.activity_edit_profile maps to 32; (32 - 1) / 50 = 0 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case  32: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      // R.layout.activity_family_audit maps to 33; (33 - 1) / 50 = 0 routes it here, and a
      // mismatch throws rather than trying another case.
      case  33: {
        if ("layout/activity_family_audit_0".equals(tag)) {
          return new ActivityFamilyAuditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_audit is invalid. Received: " + tag);
      }
      // R.layout.activity_family_home maps to 34; (34 - 1) / 50 = 0 routes it here, and the thrown
      // message echoes the tag the view carried.
      case  34: {
        if ("layout/activity_family_home_0".equals(tag)) {
          return new ActivityFamilyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_home is invalid. Received: " + tag);
      }
      // R.layout.activity_family_info maps to 35; (35 - 1) / 50 = 0 routes it here, and any other
      // tag reaches the throw.
      case  35: {
        if ("layout/activity_family_info_0".equals(tag)) {
          return new ActivityFamilyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_info is invalid. Received: " + tag);
      }
      // R.layout.activity_family_room_list maps to 36; (36 - 1) / 50 = 0 routes it here, and
      // equals runs on the literal, so a non-String tag fails the check.
      case  36: {
        if ("layout/activity_family_room_list_0".equals(tag)) {
          return new ActivityFamilyRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_room_list is invalid. Received: " + tag);
      }
      // R.layout.activity_family_room_record maps to 37; (37 - 1) / 50 = 0 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case  37: {
        if ("layout/activity_family_room_record_0".equals(tag)) {
          return new ActivityFamilyRoomRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_room_record is invalid. Received: " + tag);
      }
      // R.layout.activity_family_tixian_list maps to 38; (38 - 1) / 50 = 0 routes it here, and a
      // mismatch throws rather than trying another case.
      case  38: {
        if ("layout/activity_family_tixian_list_0".equals(tag)) {
          return new ActivityFamilyTixianListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_tixian_list is invalid. Received: " + tag);
      }
      // R.layout.activity_family_user_list maps to 39; (39 - 1) / 50 = 0 routes it here, and the
      // thrown message echoes the tag the view carried.
      case  39: {
        if ("layout/activity_family_user_list_0".equals(tag)) {
          return new ActivityFamilyUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_user_list is invalid. Received: " + tag);
      }
      // R.layout.activity_five_cheese maps to 40; (40 - 1) / 50 = 0 routes it here, and any other
      // tag reaches the throw.
      case  40: {
        if ("layout/activity_five_cheese_0".equals(tag)) {
          return new ActivityFiveCheeseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_five_cheese is invalid. Received: " + tag);
      }
      // R.layout.activity_focus_fans maps to 41; (41 - 1) / 50 = 0 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case  41: {
        if ("layout/activity_focus_fans_0".equals(tag)) {
          return new ActivityFocusFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_focus_fans is invalid. Received: " + tag);
      }
      // R.layout.activity_forget_pwd maps to 42; (42 - 1) / 50 = 0 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case  42: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      // R.layout.activity_game_home maps to 43; (43 - 1) / 50 = 0 routes it here, and a mismatch
      // throws rather than trying another case.
      case  43: {
        if ("layout/activity_game_home_0".equals(tag)) {
          return new ActivityGameHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_home is invalid. Received: " + tag);
      }
      // R.layout.activity_game_prepare maps to 44; (44 - 1) / 50 = 0 routes it here, and the
      // thrown message echoes the tag the view carried.
      case  44: {
        if ("layout/activity_game_prepare_0".equals(tag)) {
          return new ActivityGamePrepareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_prepare is invalid. Received: " + tag);
      }
      // R.layout.activity_grade_detail maps to 45; (45 - 1) / 50 = 0 routes it here, and any other
      // tag reaches the throw.
      case  45: {
        if ("layout/activity_grade_detail_0".equals(tag)) {
          return new ActivityGradeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grade_detail is invalid. Received: " + tag);
      }
      // R.layout.activity_grade_home maps to 46; (46 - 1) / 50 = 0 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case  46: {
        if ("layout/activity_grade_home_0".equals(tag)) {
          return new ActivityGradeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grade_home is invalid. Received: " + tag);
      }
      // R.layout.activity_invite maps to 47; (47 - 1) / 50 = 0 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case  47: {
        if ("layout/activity_invite_0".equals(tag)) {
          return new ActivityInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
      }
      // R.layout.activity_jump_club maps to 48; (48 - 1) / 50 = 0 routes it here, and a mismatch
      // throws rather than trying another case.
      case  48: {
        if ("layout/activity_jump_club_0".equals(tag)) {
          return new ActivityJumpClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jump_club is invalid. Received: " + tag);
      }
      // R.layout.activity_login maps to 49; (49 - 1) / 50 = 0 routes it here, and the thrown
      // message echoes the tag the view carried.
      case  49: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // R.layout.activity_login_pre maps to 50, the last id of this group, since (50 - 1) / 50 = 0
      // while 51 gives 1; any other tag reaches the throw.
      case  50: {
        if ("layout/activity_login_pre_0".equals(tag)) {
          return new ActivityLoginPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_pre is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50; getDataBinder never passes such an id here because its
    // division picks the group before calling.
    return null;
  }

  /**
   * Maps a generated layout id and the tag stored on a layout's root view to the matching binding
   * class. This class body covers ids 51 to 100. Each id is tied to exactly one layout name and one
   * BindingImpl type.
   */
  // Handles internal layout ids 51 to 100; unknown ids yield null.
  private final androidx.databinding.ViewDataBinding internalGetViewDataBinding1(
      androidx.databinding.DataBindingComponent component,
      android.view.View view, int internalId, Object tag) {
    switch(internalId) {
      // R.layout.activity_login_pwd maps to 51, the first id where (51 - 1) / 50 = 1; equals runs
      // on the literal, so a non-String tag fails the check.
      case  51: {
        if ("layout/activity_login_pwd_0".equals(tag)) {
          return new ActivityLoginPwdBindingImpl(component, view);
        }
        // Unlike an unknown layout id, which makes getDataBinder return null, a known id with the
        // wrong tag is treated as an error, so the two situations stay distinguishable to callers.
        throw new IllegalArgumentException("The tag for activity_login_pwd is invalid. Received: " + tag);
      }
      // R.layout.activity_main maps to 52; (52 - 1) / 50 = 1 routes it here, and the binding gets
      // the caller's component and view unchanged.
      case  52: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // R.layout.activity_mall_home maps to 53; (53 - 1) / 50 = 1 routes it here, and a mismatch
      // throws rather than trying another case.
      case  53: {
        if ("layout/activity_mall_home_0".equals(tag)) {
          return new ActivityMallHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_home is invalid. Received: " + tag);
      }
      // R.layout.activity_mall_product maps to 54; (54 - 1) / 50 = 1 routes it here, and the
      // thrown message echoes the tag the view carried.
      case  54: {
        if ("layout/activity_mall_product_0".equals(tag)) {
          return new ActivityMallProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_product is invalid. Received: " + tag);
      }
      // R.layout.activity_manager_club_active maps to 55; (55 - 1) / 50 = 1 routes it here, and
      // any other tag reaches the throw.
      case  55: {
        if ("layout/activity_manager_club_active_0".equals(tag)) {
          return new ActivityManagerClubActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_club_active is invalid. Received: " + tag);
      }
      // R.layout.activity_manager_club_anchor maps to 56; (56 - 1) / 50 = 1 routes it here, and
      // equals runs on the literal, so a non-String tag fails the check.
      case  56: {
        if ("layout/activity_manager_club_anchor_0".equals(tag)) {
          return new ActivityManagerClubAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_club_anchor is invalid. Received: " + tag);
      }
      // R.layout.activity_manager_club_info maps to 57; (57 - 1) / 50 = 1 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case  57: {
        if ("layout/activity_manager_club_info_0".equals(tag)) {
          return new ActivityManagerClubInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_club_info is invalid. Received: " + tag);
      }
      // R.layout.activity_manager_club_overview maps to 58; (58 - 1) / 50 = 1 routes it here, and
      // a mismatch throws rather than trying another case.
      case  58: {
        if ("layout/activity_manager_club_overview_0".equals(tag)) {
          return new ActivityManagerClubOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_club_overview is invalid. Received: " + tag);
      }
      // R.layout.activity_manager_club_reward maps to 59; (59 - 1) / 50 = 1 routes it here, and
      // the thrown message echoes the tag the view carried.
      case  59: {
        if ("layout/activity_manager_club_reward_0".equals(tag)) {
          return new ActivityManagerClubRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_club_reward is invalid. Received: " + tag);
      }
      // R.layout.activity_manager_club_template maps to 60; (60 - 1) / 50 = 1 routes it here, and
      // any other tag reaches the throw.
      case  60: {
        if ("layout/activity_manager_club_template_0".equals(tag)) {
          return new ActivityManagerClubTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_club_template is invalid. Received: " + tag);
      }
      // R.layout.activity_manager_detail maps to 61; (61 - 1) / 50 = 1 routes it here, and equals
      // runs on the literal, so a non-String tag fails the check.
      case  61: {
        if ("layout/activity_manager_detail_0".equals(tag)) {
          return new ActivityManagerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_manager_detail is invalid. Received: " + tag);
      }
      // R.layout.activity_modify_name_or_slogan maps to 62; (62 - 1) / 50 = 1 routes it here, and
      // the binding gets the caller's component and view unchanged.
      case  62: {
        if ("layout/activity_modify_name_or_slogan_0".equals(tag)) {
          return new ActivityModifyNameOrSloganBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_name_or_slogan is invalid. Received: " + tag);
      }
      // R.layout.activity_music_edit maps to 63; (63 - 1) / 50 = 1 routes it here, and a mismatch
      // throws rather than trying another case.
      case  63: {
        if ("layout/activity_music_edit_0".equals(tag)) {
          return new ActivityMusicEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_edit is invalid. Received: " + tag);
      }
      // R.layout.activity_music_manager maps to 64; (64 - 1) / 50 = 1 routes it here, and the
      // thrown message echoes the tag the view carried.
      case  64: {
        if ("layout/activity_music_manager_0".equals(tag)) {
          return new ActivityMusicManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_manager is invalid. Received: " + tag);
      }
      // R.layout.activity_my_assets maps to 65; (65 - 1) / 50 = 1 routes it here, and any other
      // tag reaches the throw.
      case  65: {
        if ("layout/activity_my_assets_0".equals(tag)) {
          return new ActivityMyAssetsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_assets is invalid. Received: " + tag);
      }
      // R.layout.activity_my_count maps to 66; (66 - 1) / 50 = 1 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case  66: {
        if ("layout/activity_my_count_0".equals(tag)) {
          return new ActivityMyCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_count is invalid. Received: " + tag);
      }
      // R.layout.activity_my_sign maps to 67; (67 - 1) / 50 = 1 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case  67: {
        if ("layout/activity_my_sign_0".equals(tag)) {
          return new ActivityMySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_sign is invalid. Received: " + tag);
      }
      // R.layout.activity_notify_setting maps to 68; (68 - 1) / 50 = 1 routes it here, and a
      // mismatch throws rather than trying another case.
      case  68: {
        if ("layout/activity_notify_setting_0".equals(tag)) {
          return new ActivityNotifySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notify_setting is invalid. Received: " + tag);
      }
      // R.layout.activity_open_service maps to 69; (69 - 1) / 50 = 1 routes it here, and the
      // thrown message echoes the tag the view carried.
      case  69: {
        if ("layout/activity_open_service_0".equals(tag)) {
          return new ActivityOpenServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_service is invalid. Received: " + tag);
      }
      // R.layout.activity_person_manager maps to 70; (70 - 1) / 50 = 1 routes it here, and any
      // other tag reaches the throw.
      case  70: {
        if ("layout/activity_person_manager_0".equals(tag)) {
          return new ActivityPersonManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_person_manager is invalid. Received: " + tag);
      }
      // R.layout.activity_preview_pic maps to 71; (71 - 1) / 50 = 1 routes it here, and equals
      // runs on the literal, so a non-String tag fails the check.
      case  71: {
        if ("layout/activity_preview_pic_0".equals(tag)) {
          return new ActivityPreviewPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_pic is invalid. Received: " + tag);
      }
      // R.layout.activity_privacy_setting maps to 72; (72 - 1) / 50 = 1 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case  72: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      // R.layout.activity_profile maps to 73; (73 - 1) / 50 = 1 routes it here, and a mismatch
      // throws rather than trying another case.
      case  73: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      // R.layout.activity_rank_home maps to 74; (74 - 1) / 50 = 1 routes it here, and the thrown
      // message echoes the tag the view carried.
      case  74: {
        if ("layout/activity_rank_home_0".equals(tag)) {
          return new ActivityRankHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rank_home is invalid. Received: " + tag);
      }
      // R.layout.activity_real_auth maps to 75; (75 - 1) / 50 = 1 routes it here, and any other
      // tag reaches the throw.
      case  75: {
        if ("layout/activity_real_auth_0".equals(tag)) {
          return new ActivityRealAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_auth is invalid. Received: " + tag);
      }
      // R.layout.activity_recharge maps to 76; (76 - 1) / 50 = 1 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case  76: {
        if ("layout/activity_recharge_0".equals(tag)) {
          return new ActivityRechargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge is invalid. Received: " + tag);
      }
      // R.layout.activity_relation_create maps to 77; (77 - 1) / 50 = 1 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case  77: {
        if ("layout/activity_relation_create_0".equals(tag)) {
          return new ActivityRelationCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_create is invalid. Received: " + tag);
      }
      // R.layout.activity_relation_detail maps to 78; (78 - 1) / 50 = 1 routes it here, and a
      // mismatch throws rather than trying another case.
      case  78: {
        if ("layout/activity_relation_detail_0".equals(tag)) {
          return new ActivityRelationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_detail is invalid. Received: " + tag);
      }
      // R.layout.activity_relation_home maps to 79; (79 - 1) / 50 = 1 routes it here, and the
      // thrown message echoes the tag the view carried.
      case  79: {
        if ("layout/activity_relation_home_0".equals(tag)) {
          return new ActivityRelationHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_relation_home is invalid. Received: " + tag);
      }
      // R.layout.activity_report maps to 80; (80 - 1) / 50 = 1 routes it here, and any other tag
      // reaches the throw.
      case  80: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      // R.layout.activity_reset_pwd maps to 81; (81 - 1) / 50 = 1 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case  81: {
        if ("layout/activity_reset_pwd_0".equals(tag)) {
          return new ActivityResetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_pwd is invalid. Received: " + tag);
      }
      // R.layout.activity_review_sign maps to 82; (82 - 1) / 50 = 1 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case  82: {
        if ("layout/activity_review_sign_0".equals(tag)) {
          return new ActivityReviewSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review_sign is invalid. Received: " + tag);
      }
      // R.layout.activity_schedule_detail maps to 83; (83 - 1) / 50 = 1 routes it here, and a
      // mismatch throws rather than trying another case.
      case  83: {
        if ("layout/activity_schedule_detail_0".equals(tag)) {
          return new ActivityScheduleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_detail is invalid. Received: " + tag);
      }
      // R.layout.activity_schedule_manager maps to 84; (84 - 1) / 50 = 1 routes it here, and the
      // thrown message echoes the tag the view carried.
      case  84: {
        if ("layout/activity_schedule_manager_0".equals(tag)) {
          return new ActivityScheduleManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_manager is invalid. Received: " + tag);
      }
      // R.layout.activity_schedule_manger_list maps to 85; (85 - 1) / 50 = 1 routes it here, and
      // any other tag reaches the throw.
      case  85: {
        if ("layout/activity_schedule_manger_list_0".equals(tag)) {
          return new ActivityScheduleMangerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_manger_list is invalid. Received: " + tag);
      }
      // R.layout.activity_schedule_my maps to 86; (86 - 1) / 50 = 1 routes it here, and equals
      // runs on the literal, so a non-String tag fails the check.
      case  86: {
        if ("layout/activity_schedule_my_0".equals(tag)) {
          return new ActivityScheduleMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_my is invalid. Received: " + tag);
      }
      // R.layout.activity_schedule_my_status maps to 87; (87 - 1) / 50 = 1 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case  87: {
        if ("layout/activity_schedule_my_status_0".equals(tag)) {
          return new ActivityScheduleMyStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule_my_status is invalid. Received: " + tag);
      }
      // R.layout.activity_search_family maps to 88; (88 - 1) / 50 = 1 routes it here, and a
      // mismatch throws rather than trying another case.
      case  88: {
        if ("layout/activity_search_family_0".equals(tag)) {
          return new ActivitySearchFamilyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_family is invalid. Received: " + tag);
      }
      // R.layout.activity_search_friend maps to 89; (89 - 1) / 50 = 1 routes it here, and the
      // thrown message echoes the tag the view carried.
      case  89: {
        if ("layout/activity_search_friend_0".equals(tag)) {
          return new ActivitySearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_friend is invalid. Received: " + tag);
      }
      // R.layout.activity_send_story maps to 90; (90 - 1) / 50 = 1 routes it here, and any other
      // tag reaches the throw.
      case  90: {
        if ("layout/activity_send_story_0".equals(tag)) {
          return new ActivitySendStoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_story is invalid. Received: " + tag);
      }
      // R.layout.activity_setting maps to 91; (91 - 1) / 50 = 1 routes it here, and equals runs on
      // the literal, so a non-String tag fails the check.
      case  91: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // R.layout.activity_settle_record maps to 92; (92 - 1) / 50 = 1 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case  92: {
        if ("layout/activity_settle_record_0".equals(tag)) {
          return new ActivitySettleRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settle_record is invalid. Received: " + tag);
      }
      // R.layout.activity_show_my_friend_list maps to 93; (93 - 1) / 50 = 1 routes it here, and a
      // mismatch throws rather than trying another case.
      case  93: {
        if ("layout/activity_show_my_friend_list_0".equals(tag)) {
          return new ActivityShowMyFriendListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_my_friend_list is invalid. Received: " + tag);
      }
      // R.layout.activity_story_detail maps to 94; (94 - 1) / 50 = 1 routes it here, and the
      // thrown message echoes the tag the view carried.
      case  94: {
        if ("layout/activity_story_detail_0".equals(tag)) {
          return new ActivityStoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_story_detail is invalid. Received: " + tag);
      }
      // R.layout.activity_suggestion maps to 95; (95 - 1) / 50 = 1 routes it here, and any other
      // tag reaches the throw.
      case  95: {
        if ("layout/activity_suggestion_0".equals(tag)) {
          return new ActivitySuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
      }
      // R.layout.activity_task_home maps to 96; (96 - 1) / 50 = 1 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case  96: {
        if ("layout/activity_task_home_0".equals(tag)) {
          return new ActivityTaskHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_home is invalid. Received: " + tag);
      }
      // R.layout.activity_teenager_forget maps to 97; (97 - 1) / 50 = 1 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case  97: {
        if ("layout/activity_teenager_forget_0".equals(tag)) {
          return new ActivityTeenagerForgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_forget is invalid. Received: " + tag);
      }
      // R.layout.activity_teenager_mode maps to 98; (98 - 1) / 50 = 1 routes it here, and a
      // mismatch throws rather than trying another case.
      case  98: {
        if ("layout/activity_teenager_mode_0".equals(tag)) {
          return new ActivityTeenagerModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_teenager_mode is invalid. Received: " + tag);
      }
      // R.layout.activity_third_account maps to 99; (99 - 1) / 50 = 1 routes it here, and the
      // thrown message echoes the tag the view carried.
      case  99: {
        if ("layout/activity_third_account_0".equals(tag)) {
          return new ActivityThirdAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third_account is invalid. Received: " + tag);
      }
      // R.layout.activity_tixian maps to 100, still group 1 since (100 - 1) / 50 = 1 in integer
      // division; any other tag reaches the throw.
      case  100: {
        if ("layout/activity_tixian_0".equals(tag)) {
          return new ActivityTixianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tixian is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 51 to 100, which getDataBinder's group switch never sends here.
    return null;
  }



  /**
   * Maps an internal layout id to its generated binding implementation, validating the layout
   * tag for each case.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // R.layout.activity_update_avatar maps to 101, the first id where (101 - 1) / 50 = 2; equals
      // runs on the literal, so a non-String tag fails the check.
      case 101: {
        if ("layout/activity_update_avatar_0".equals(tag)) {
          return new ActivityUpdateAvatarBindingImpl(component, view);
        }
        // String concatenation turns the received tag into text through its toString, so a tag of
        // any type still produces a readable message.
        throw new IllegalArgumentException("The tag for activity_update_avatar is invalid. Received: " + tag);
      }
      // R.layout.activity_user_privacy maps to 102; (102 - 1) / 50 = 2 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 102: {
        if ("layout/activity_user_privacy_0".equals(tag)) {
          return new ActivityUserPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_privacy is invalid. Received: " + tag);
      }
      // R.layout.activity_webview maps to 103; (103 - 1) / 50 = 2 routes it here, and a mismatch
      // throws rather than trying another case.
      case 103: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // R.layout.activity_welcome maps to 104; (104 - 1) / 50 = 2 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 104: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // Id 105 comes from the static table; (105 - 1) / 50 = 2 routes it here, and any other tag
      // reaches the throw.
      case 105: {
        if ("layout/activity_wxentry_0".equals(tag)) {
          return new ActivityWxentryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wxentry is invalid. Received: " + tag);
      }
      // Id 106 comes from the static table; (106 - 1) / 50 = 2 routes it here, and equals runs on
      // the literal, so a non-String tag fails the check.
      case 106: {
        if ("layout/activity_wxpay_entry_0".equals(tag)) {
          return new ActivityWxpayEntryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wxpay_entry is invalid. Received: " + tag);
      }
      // R.layout.customer_piker_city maps to 107; (107 - 1) / 50 = 2 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 107: {
        if ("layout/customer_piker_city_0".equals(tag)) {
          return new CustomerPikerCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_piker_city is invalid. Received: " + tag);
      }
      // R.layout.dailog_fivecheese_invite maps to 108; (108 - 1) / 50 = 2 routes it here, and a
      // mismatch throws rather than trying another case.
      case 108: {
        if ("layout/dailog_fivecheese_invite_0".equals(tag)) {
          return new DailogFivecheeseInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dailog_fivecheese_invite is invalid. Received: " + tag);
      }
      // R.layout.dialog_add_account_type maps to 109; (109 - 1) / 50 = 2 routes it here, and the
      // thrown message echoes the tag the view carried.
      case 109: {
        if ("layout/dialog_add_account_type_0".equals(tag)) {
          return new DialogAddAccountTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_account_type is invalid. Received: " + tag);
      }
      // R.layout.dialog_all_comment maps to 110; (110 - 1) / 50 = 2 routes it here, and any other
      // tag reaches the throw.
      case 110: {
        if ("layout/dialog_all_comment_0".equals(tag)) {
          return new DialogAllCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_all_comment is invalid. Received: " + tag);
      }
      // R.layout.dialog_ask maps to 111; (111 - 1) / 50 = 2 routes it here, and equals runs on the
      // literal, so a non-String tag fails the check.
      case 111: {
        if ("layout/dialog_ask_0".equals(tag)) {
          return new DialogAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask is invalid. Received: " + tag);
      }
      // R.layout.dialog_ask_delete_account maps to 112; (112 - 1) / 50 = 2 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 112: {
        if ("layout/dialog_ask_delete_account_0".equals(tag)) {
          return new DialogAskDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask_delete_account is invalid. Received: " + tag);
      }
      // R.layout.dialog_badge_share maps to 113; (113 - 1) / 50 = 2 routes it here, and a mismatch
      // throws rather than trying another case.
      case 113: {
        if ("layout/dialog_badge_share_0".equals(tag)) {
          return new DialogBadgeShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_badge_share is invalid. Received: " + tag);
      }
      // R.layout.dialog_be_invite maps to 114; (114 - 1) / 50 = 2 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 114: {
        if ("layout/dialog_be_invite_0".equals(tag)) {
          return new DialogBeInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_be_invite is invalid. Received: " + tag);
      }
      // R.layout.dialog_birthday maps to 115; (115 - 1) / 50 = 2 routes it here, and any other tag
      // reaches the throw.
      case 115: {
        if ("layout/dialog_birthday_0".equals(tag)) {
          return new DialogBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_birthday is invalid. Received: " + tag);
      }
      // R.layout.dialog_bottom_list maps to 116; (116 - 1) / 50 = 2 routes it here, and equals
      // runs on the literal, so a non-String tag fails the check.
      case 116: {
        if ("layout/dialog_bottom_list_0".equals(tag)) {
          return new DialogBottomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_list is invalid. Received: " + tag);
      }
      // R.layout.dialog_buy_confirm maps to 117; (117 - 1) / 50 = 2 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 117: {
        if ("layout/dialog_buy_confirm_0".equals(tag)) {
          return new DialogBuyConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_confirm is invalid. Received: " + tag);
      }
      // R.layout.dialog_buy_dress_success maps to 118; (118 - 1) / 50 = 2 routes it here, and a
      // mismatch throws rather than trying another case.
      case 118: {
        if ("layout/dialog_buy_dress_success_0".equals(tag)) {
          return new DialogBuyDressSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_dress_success is invalid. Received: " + tag);
      }
      // R.layout.dialog_choose_bank maps to 119; (119 - 1) / 50 = 2 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 119: {
        if ("layout/dialog_choose_bank_0".equals(tag)) {
          return new DialogChooseBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_bank is invalid. Received: " + tag);
      }
      // R.layout.dialog_choose_club_bg maps to 120; (120 - 1) / 50 = 2 routes it here, and any
      // other tag reaches the throw.
      case 120: {
        if ("layout/dialog_choose_club_bg_0".equals(tag)) {
          return new DialogChooseClubBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_club_bg is invalid. Received: " + tag);
      }
      // R.layout.dialog_choose_verify_mode maps to 121; (121 - 1) / 50 = 2 routes it here, and
      // equals runs on the literal, so a non-String tag fails the check.
      case 121: {
        if ("layout/dialog_choose_verify_mode_0".equals(tag)) {
          return new DialogChooseVerifyModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_verify_mode is invalid. Received: " + tag);
      }
      // R.layout.dialog_cliam_task maps to 122; (122 - 1) / 50 = 2 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case 122: {
        if ("layout/dialog_cliam_task_0".equals(tag)) {
          return new DialogCliamTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cliam_task is invalid. Received: " + tag);
      }
      // R.layout.dialog_club_ask maps to 123; (123 - 1) / 50 = 2 routes it here, and a mismatch
      // throws rather than trying another case.
      case 123: {
        if ("layout/dialog_club_ask_0".equals(tag)) {
          return new DialogClubAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_ask is invalid. Received: " + tag);
      }
      // R.layout.dialog_club_card maps to 124; (124 - 1) / 50 = 2 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 124: {
        if ("layout/dialog_club_card_0".equals(tag)) {
          return new DialogClubCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_card is invalid. Received: " + tag);
      }
      // R.layout.dialog_club_card_name_edit maps to 125; (125 - 1) / 50 = 2 routes it here, and
      // any other tag reaches the throw.
      case 125: {
        if ("layout/dialog_club_card_name_edit_0".equals(tag)) {
          return new DialogClubCardNameEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_card_name_edit is invalid. Received: " + tag);
      }
      // R.layout.dialog_club_go_play maps to 126; (126 - 1) / 50 = 2 routes it here, and equals
      // runs on the literal, so a non-String tag fails the check.
      case 126: {
        if ("layout/dialog_club_go_play_0".equals(tag)) {
          return new DialogClubGoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_go_play is invalid. Received: " + tag);
      }
      // R.layout.dialog_club_go_play_detail maps to 127; (127 - 1) / 50 = 2 routes it here, and
      // the binding gets the caller's component and view unchanged.
      case 127: {
        if ("layout/dialog_club_go_play_detail_0".equals(tag)) {
          return new DialogClubGoPlayDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_go_play_detail is invalid. Received: " + tag);
      }
      // R.layout.dialog_club_mic maps to 128; (128 - 1) / 50 = 2 routes it here, and a mismatch
      // throws rather than trying another case.
      case 128: {
        if ("layout/dialog_club_mic_0".equals(tag)) {
          return new DialogClubMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_mic is invalid. Received: " + tag);
      }
      // R.layout.dialog_club_more maps to 129; (129 - 1) / 50 = 2 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 129: {
        if ("layout/dialog_club_more_0".equals(tag)) {
          return new DialogClubMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_more is invalid. Received: " + tag);
      }
      // R.layout.dialog_club_music maps to 130; (130 - 1) / 50 = 2 routes it here, and any other
      // tag reaches the throw.
      case 130: {
        if ("layout/dialog_club_music_0".equals(tag)) {
          return new DialogClubMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_music is invalid. Received: " + tag);
      }
      // R.layout.dialog_club_rank maps to 131; (131 - 1) / 50 = 2 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case 131: {
        if ("layout/dialog_club_rank_0".equals(tag)) {
          return new DialogClubRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_rank is invalid. Received: " + tag);
      }
      // R.layout.dialog_club_tick_out maps to 132; (132 - 1) / 50 = 2 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 132: {
        if ("layout/dialog_club_tick_out_0".equals(tag)) {
          return new DialogClubTickOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_tick_out is invalid. Received: " + tag);
      }
      // R.layout.dialog_club_user maps to 133; (133 - 1) / 50 = 2 routes it here, and a mismatch
      // throws rather than trying another case.
      case 133: {
        if ("layout/dialog_club_user_0".equals(tag)) {
          return new DialogClubUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_user is invalid. Received: " + tag);
      }
      // R.layout.dialog_club_user_online maps to 134; (134 - 1) / 50 = 2 routes it here, and the
      // thrown message echoes the tag the view carried.
      case 134: {
        if ("layout/dialog_club_user_online_0".equals(tag)) {
          return new DialogClubUserOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_club_user_online is invalid. Received: " + tag);
      }
      // R.layout.dialog_coin_exchange maps to 135; (135 - 1) / 50 = 2 routes it here, and any
      // other tag reaches the throw.
      case 135: {
        if ("layout/dialog_coin_exchange_0".equals(tag)) {
          return new DialogCoinExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coin_exchange is invalid. Received: " + tag);
      }
      // R.layout.dialog_create_anchor maps to 136; (136 - 1) / 50 = 2 routes it here, and equals
      // runs on the literal, so a non-String tag fails the check.
      case 136: {
        if ("layout/dialog_create_anchor_0".equals(tag)) {
          return new DialogCreateAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_anchor is invalid. Received: " + tag);
      }
      // R.layout.dialog_dailysign_result maps to 137; (137 - 1) / 50 = 2 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 137: {
        if ("layout/dialog_dailysign_result_0".equals(tag)) {
          return new DialogDailysignResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dailysign_result is invalid. Received: " + tag);
      }
      // R.layout.dialog_diamond_exchange maps to 138; (138 - 1) / 50 = 2 routes it here, and a
      // mismatch throws rather than trying another case.
      case 138: {
        if ("layout/dialog_diamond_exchange_0".equals(tag)) {
          return new DialogDiamondExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_diamond_exchange is invalid. Received: " + tag);
      }
      // R.layout.dialog_family_info_edit maps to 139; (139 - 1) / 50 = 2 routes it here, and the
      // thrown message echoes the tag the view carried.
      case 139: {
        if ("layout/dialog_family_info_edit_0".equals(tag)) {
          return new DialogFamilyInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_family_info_edit is invalid. Received: " + tag);
      }
      // R.layout.dialog_fun_item maps to 140; (140 - 1) / 50 = 2 routes it here, and any other tag
      // reaches the throw.
      case 140: {
        if ("layout/dialog_fun_item_0".equals(tag)) {
          return new DialogFunItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fun_item is invalid. Received: " + tag);
      }
      // R.layout.dialog_game_belose maps to 141; (141 - 1) / 50 = 2 routes it here, and equals
      // runs on the literal, so a non-String tag fails the check.
      case 141: {
        if ("layout/dialog_game_belose_0".equals(tag)) {
          return new DialogGameBeloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_belose is invalid. Received: " + tag);
      }
      // R.layout.dialog_game_chat_invite maps to 142; (142 - 1) / 50 = 2 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 142: {
        if ("layout/dialog_game_chat_invite_0".equals(tag)) {
          return new DialogGameChatInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_chat_invite is invalid. Received: " + tag);
      }
      // R.layout.dialog_game_result maps to 143; (143 - 1) / 50 = 2 routes it here, and a mismatch
      // throws rather than trying another case.
      case 143: {
        if ("layout/dialog_game_result_0".equals(tag)) {
          return new DialogGameResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_game_result is invalid. Received: " + tag);
      }
      // R.layout.dialog_gift maps to 144; (144 - 1) / 50 = 2 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 144: {
        if ("layout/dialog_gift_0".equals(tag)) {
          return new DialogGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gift is invalid. Received: " + tag);
      }
      // R.layout.dialog_hera maps to 145; (145 - 1) / 50 = 2 routes it here, and any other tag
      // reaches the throw.
      case 145: {
        if ("layout/dialog_hera_0".equals(tag)) {
          return new DialogHeraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hera is invalid. Received: " + tag);
      }
      // R.layout.dialog_hint_msg maps to 146; (146 - 1) / 50 = 2 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case 146: {
        if ("layout/dialog_hint_msg_0".equals(tag)) {
          return new DialogHintMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint_msg is invalid. Received: " + tag);
      }
      // R.layout.dialog_hint_msg_bottom maps to 147; (147 - 1) / 50 = 2 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 147: {
        if ("layout/dialog_hint_msg_bottom_0".equals(tag)) {
          return new DialogHintMsgBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint_msg_bottom is invalid. Received: " + tag);
      }
      // R.layout.dialog_hint_realname maps to 148; (148 - 1) / 50 = 2 routes it here, and a
      // mismatch throws rather than trying another case.
      case 148: {
        if ("layout/dialog_hint_realname_0".equals(tag)) {
          return new DialogHintRealnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_hint_realname is invalid. Received: " + tag);
      }
      // R.layout.dialog_input_gift_num maps to 149; (149 - 1) / 50 = 2 routes it here, and the
      // thrown message echoes the tag the view carried.
      case 149: {
        if ("layout/dialog_input_gift_num_0".equals(tag)) {
          return new DialogInputGiftNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_gift_num is invalid. Received: " + tag);
      }
      // R.layout.dialog_input_text maps to 150, the last id of group 2 since (150 - 1) / 50 = 2;
      // any other tag reaches the throw.
      case 150: {
        if ("layout/dialog_input_text_0".equals(tag)) {
          return new DialogInputTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_text is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150, which the caller's group switch never sends here.
    return null;
  }


// Maps layout ids 151 to 200 to their binding implementations after checking the view tag;
// any other id yields null.
private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int internalId, Object tag) {
    switch(internalId) {
        // R.layout.dialog_invite_mic maps to 151, the first id where (151 - 1) / 50 = 3; equals
        // runs on the literal, so a non-String tag fails the check.
        case  151: {
          if ("layout/dialog_invite_mic_0".equals(tag)) {
            return new DialogInviteMicBindingImpl(component, view);
          }
          // This exception propagates out of getDataBinder unchanged; nothing in this class
          // catches it.
          throw new IllegalArgumentException("The tag for dialog_invite_mic is invalid. Received: " + tag);
        }
        // R.layout.dialog_launch maps to 152; (152 - 1) / 50 = 3 routes it here, and the binding
        // gets the caller's component and view unchanged.
        case  152: {
          if ("layout/dialog_launch_0".equals(tag)) {
            return new DialogLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_launch is invalid. Received: " + tag);
        }
        // R.layout.dialog_login_hint maps to 153; (153 - 1) / 50 = 3 routes it here, and a
        // mismatch throws rather than trying another case.
        case  153: {
          if ("layout/dialog_login_hint_0".equals(tag)) {
            return new DialogLoginHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_login_hint is invalid. Received: " + tag);
        }
        // R.layout.dialog_modify_sex maps to 154; (154 - 1) / 50 = 3 routes it here, and the
        // thrown message echoes the tag the view carried.
        case  154: {
          if ("layout/dialog_modify_sex_0".equals(tag)) {
            return new DialogModifySexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_modify_sex is invalid. Received: " + tag);
        }
        // R.layout.dialog_music_add_action maps to 155; (155 - 1) / 50 = 3 routes it here, and any
        // other tag reaches the throw.
        case  155: {
          if ("layout/dialog_music_add_action_0".equals(tag)) {
            return new DialogMusicAddActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_music_add_action is invalid. Received: " + tag);
        }
        // R.layout.dialog_online_game maps to 156; (156 - 1) / 50 = 3 routes it here, and equals
        // runs on the literal, so a non-String tag fails the check.
        case  156: {
          if ("layout/dialog_online_game_0".equals(tag)) {
            return new DialogOnlineGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_online_game is invalid. Received: " + tag);
        }
        // R.layout.dialog_pay_success maps to 157; (157 - 1) / 50 = 3 routes it here, and the
        // binding gets the caller's component and view unchanged.
        case  157: {
          if ("layout/dialog_pay_success_0".equals(tag)) {
            return new DialogPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_success is invalid. Received: " + tag);
        }
        // R.layout.dialog_permission_hint_info maps to 158; (158 - 1) / 50 = 3 routes it here, and
        // a mismatch throws rather than trying another case.
        case  158: {
          if ("layout/dialog_permission_hint_info_0".equals(tag)) {
            return new DialogPermissionHintInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission_hint_info is invalid. Received: " + tag);
        }
        // R.layout.dialog_pk_status maps to 159; (159 - 1) / 50 = 3 routes it here, and the thrown
        // message echoes the tag the view carried.
        case  159: {
          if ("layout/dialog_pk_status_0".equals(tag)) {
            return new DialogPkStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pk_status is invalid. Received: " + tag);
        }
        // R.layout.dialog_private_chat maps to 160; (160 - 1) / 50 = 3 routes it here, and any
        // other tag reaches the throw.
        case  160: {
          if ("layout/dialog_private_chat_0".equals(tag)) {
            return new DialogPrivateChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_private_chat is invalid. Received: " + tag);
        }
        // R.layout.dialog_pwd_code maps to 161; (161 - 1) / 50 = 3 routes it here, and equals runs
        // on the literal, so a non-String tag fails the check.
        case  161: {
          if ("layout/dialog_pwd_code_0".equals(tag)) {
            return new DialogPwdCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pwd_code is invalid. Received: " + tag);
        }
        // R.layout.dialog_realname_hint maps to 162; (162 - 1) / 50 = 3 routes it here, and the
        // binding gets the caller's component and view unchanged.
        case  162: {
          if ("layout/dialog_realname_hint_0".equals(tag)) {
            return new DialogRealnameHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_realname_hint is invalid. Received: " + tag);
        }
        // R.layout.dialog_recharge maps to 163; (163 - 1) / 50 = 3 routes it here, and a mismatch
        // throws rather than trying another case.
        case  163: {
          if ("layout/dialog_recharge_0".equals(tag)) {
            return new DialogRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
        }
        // R.layout.dialog_relation_deatail maps to 164; (164 - 1) / 50 = 3 routes it here, and the
        // thrown message echoes the tag the view carried.
        case  164: {
          if ("layout/dialog_relation_deatail_0".equals(tag)) {
            return new DialogRelationDeatailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_deatail is invalid. Received: " + tag);
        }
        // R.layout.dialog_relation_invite maps to 165; (165 - 1) / 50 = 3 routes it here, and any
        // other tag reaches the throw.
        case  165: {
          if ("layout/dialog_relation_invite_0".equals(tag)) {
            return new DialogRelationInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relation_invite is invalid. Received: " + tag);
        }
        // R.layout.dialog_schedule_choose_anchor maps to 166; (166 - 1) / 50 = 3 routes it here,
        // and equals runs on the literal, so a non-String tag fails the check.
        case  166: {
          if ("layout/dialog_schedule_choose_anchor_0".equals(tag)) {
            return new DialogScheduleChooseAnchorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_schedule_choose_anchor is invalid. Received: " + tag);
        }
        // R.layout.dialog_search_family_apply_res maps to 167; (167 - 1) / 50 = 3 routes it here,
        // and the binding gets the caller's component and view unchanged.
        case  167: {
          if ("layout/dialog_search_family_apply_res_0".equals(tag)) {
            return new DialogSearchFamilyApplyResBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_family_apply_res is invalid. Received: " + tag);
        }
        // R.layout.dialog_search_family_res maps to 168; (168 - 1) / 50 = 3 routes it here, and a
        // mismatch throws rather than trying another case.
        case  168: {
          if ("layout/dialog_search_family_res_0".equals(tag)) {
            return new DialogSearchFamilyResBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_family_res is invalid. Received: " + tag);
        }
        // R.layout.dialog_send_prop maps to 169; (169 - 1) / 50 = 3 routes it here, and the thrown
        // message echoes the tag the view carried.
        case  169: {
          if ("layout/dialog_send_prop_0".equals(tag)) {
            return new DialogSendPropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_prop is invalid. Received: " + tag);
        }
        // R.layout.dialog_send_visible_scope maps to 170; (170 - 1) / 50 = 3 routes it here, and
        // any other tag reaches the throw.
        case  170: {
          if ("layout/dialog_send_visible_scope_0".equals(tag)) {
            return new DialogSendVisibleScopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_visible_scope is invalid. Received: " + tag);
        }
        // R.layout.dialog_serious_product maps to 171; (171 - 1) / 50 = 3 routes it here, and
        // equals runs on the literal, so a non-String tag fails the check.
        case  171: {
          if ("layout/dialog_serious_product_0".equals(tag)) {
            return new DialogSeriousProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_serious_product is invalid. Received: " + tag);
        }
        // R.layout.dialog_shaixuan_record maps to 172; (172 - 1) / 50 = 3 routes it here, and the
        // binding gets the caller's component and view unchanged.
        case  172: {
          if ("layout/dialog_shaixuan_record_0".equals(tag)) {
            return new DialogShaixuanRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shaixuan_record is invalid. Received: " + tag);
        }
        // R.layout.dialog_share_club maps to 173; (173 - 1) / 50 = 3 routes it here, and a
        // mismatch throws rather than trying another case.
        case  173: {
          if ("layout/dialog_share_club_0".equals(tag)) {
            return new DialogShareClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_club is invalid. Received: " + tag);
        }
        // R.layout.dialog_share_music_hint maps to 174; (174 - 1) / 50 = 3 routes it here, and the
        // thrown message echoes the tag the view carried.
        case  174: {
          if ("layout/dialog_share_music_hint_0".equals(tag)) {
            return new DialogShareMusicHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_music_hint is invalid. Received: " + tag);
        }
        // R.layout.dialog_signin maps to 175; (175 - 1) / 50 = 3 routes it here, and any other tag
        // reaches the throw.
        case  175: {
          if ("layout/dialog_signin_0".equals(tag)) {
            return new DialogSigninBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_signin is invalid. Received: " + tag);
        }
        // R.layout.dialog_single_product maps to 176; (176 - 1) / 50 = 3 routes it here, and
        // equals runs on the literal, so a non-String tag fails the check.
        case  176: {
          if ("layout/dialog_single_product_0".equals(tag)) {
            return new DialogSingleProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_single_product is invalid. Received: " + tag);
        }
        // R.layout.dialog_small_club maps to 177; (177 - 1) / 50 = 3 routes it here, and the
        // binding gets the caller's component and view unchanged.
        case  177: {
          if ("layout/dialog_small_club_0".equals(tag)) {
            return new DialogSmallClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_small_club is invalid. Received: " + tag);
        }
        // R.layout.dialog_start_pk_option maps to 178; (178 - 1) / 50 = 3 routes it here, and a
        // mismatch throws rather than trying another case.
        case  178: {
          if ("layout/dialog_start_pk_option_0".equals(tag)) {
            return new DialogStartPkOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_start_pk_option is invalid. Received: " + tag);
        }
        // R.layout.dialog_system_admin maps to 179; (179 - 1) / 50 = 3 routes it here, and the
        // thrown message echoes the tag the view carried.
        case  179: {
          if ("layout/dialog_system_admin_0".equals(tag)) {
            return new DialogSystemAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_admin is invalid. Received: " + tag);
        }
        // R.layout.dialog_system_admin_fine maps to 180; (180 - 1) / 50 = 3 routes it here, and
        // any other tag reaches the throw.
        case  180: {
          if ("layout/dialog_system_admin_fine_0".equals(tag)) {
            return new DialogSystemAdminFineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_admin_fine is invalid. Received: " + tag);
        }
        // R.layout.dialog_system_agreement maps to 181; (181 - 1) / 50 = 3 routes it here, and
        // equals runs on the literal, so a non-String tag fails the check.
        case  181: {
          if ("layout/dialog_system_agreement_0".equals(tag)) {
            return new DialogSystemAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_agreement is invalid. Received: " + tag);
        }
        // R.layout.dialog_tixian_protocol maps to 182; (182 - 1) / 50 = 3 routes it here, and the
        // binding gets the caller's component and view unchanged.
        case  182: {
          if ("layout/dialog_tixian_protocol_0".equals(tag)) {
            return new DialogTixianProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_tixian_protocol is invalid. Received: " + tag);
        }
        // R.layout.dialog_update maps to 183; (183 - 1) / 50 = 3 routes it here, and a mismatch
        // throws rather than trying another case.
        case  183: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new DialogUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        // R.layout.dialog_web_view maps to 184; (184 - 1) / 50 = 3 routes it here, and the thrown
        // message echoes the tag the view carried.
        case  184: {
          if ("layout/dialog_web_view_0".equals(tag)) {
            return new DialogWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_web_view is invalid. Received: " + tag);
        }
        // R.layout.empty_dialog maps to 185; (185 - 1) / 50 = 3 routes it here, and any other tag
        // reaches the throw.
        case  185: {
          if ("layout/empty_dialog_0".equals(tag)) {
            return new EmptyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_dialog is invalid. Received: " + tag);
        }
        // R.layout.empty_emotion_add_view maps to 186; (186 - 1) / 50 = 3 routes it here, and
        // equals runs on the literal, so a non-String tag fails the check.
        case  186: {
          if ("layout/empty_emotion_add_view_0".equals(tag)) {
            return new EmptyEmotionAddViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_emotion_add_view is invalid. Received: " + tag);
        }
        // R.layout.frag_assets_record_list maps to 187; (187 - 1) / 50 = 3 routes it here, and the
        // binding gets the caller's component and view unchanged.
        case  187: {
          if ("layout/frag_assets_record_list_0".equals(tag)) {
            return new FragAssetsRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_assets_record_list is invalid. Received: " + tag);
        }
        // R.layout.frag_chat_conversation maps to 188; (188 - 1) / 50 = 3 routes it here, and a
        // mismatch throws rather than trying another case.
        case  188: {
          if ("layout/frag_chat_conversation_0".equals(tag)) {
            return new FragChatConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chat_conversation is invalid. Received: " + tag);
        }
        // R.layout.frag_chat_friend maps to 189; (189 - 1) / 50 = 3 routes it here, and the thrown
        // message echoes the tag the view carried.
        case  189: {
          if ("layout/frag_chat_friend_0".equals(tag)) {
            return new FragChatFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_chat_friend is invalid. Received: " + tag);
        }
        // R.layout.frag_club_reward_list maps to 190; (190 - 1) / 50 = 3 routes it here, and any
        // other tag reaches the throw.
        case  190: {
          if ("layout/frag_club_reward_list_0".equals(tag)) {
            return new FragClubRewardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_club_reward_list is invalid. Received: " + tag);
        }
        // R.layout.frag_dress_list maps to 191; (191 - 1) / 50 = 3 routes it here, and equals runs
        // on the literal, so a non-String tag fails the check.
        case  191: {
          if ("layout/frag_dress_list_0".equals(tag)) {
            return new FragDressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_dress_list is invalid. Received: " + tag);
        }
        // R.layout.frag_emotion_list maps to 192; (192 - 1) / 50 = 3 routes it here, and the
        // binding gets the caller's component and view unchanged.
        case  192: {
          if ("layout/frag_emotion_list_0".equals(tag)) {
            return new FragEmotionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_emotion_list is invalid. Received: " + tag);
        }
        // R.layout.frag_focus_fans maps to 193; (193 - 1) / 50 = 3 routes it here, and a mismatch
        // throws rather than trying another case.
        case  193: {
          if ("layout/frag_focus_fans_0".equals(tag)) {
            return new FragFocusFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_focus_fans is invalid. Received: " + tag);
        }
        // R.layout.frag_focusclub maps to 194; (194 - 1) / 50 = 3 routes it here, and the thrown
        // message echoes the tag the view carried.
        case  194: {
          if ("layout/frag_focusclub_0".equals(tag)) {
            return new FragFocusclubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_focusclub is invalid. Received: " + tag);
        }
        // R.layout.frag_gift_room maps to 195; (195 - 1) / 50 = 3 routes it here, and any other
        // tag reaches the throw.
        case  195: {
          if ("layout/frag_gift_room_0".equals(tag)) {
            return new FragGiftRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_gift_room is invalid. Received: " + tag);
        }
        // R.layout.frag_home_club maps to 196; (196 - 1) / 50 = 3 routes it here, and equals runs
        // on the literal, so a non-String tag fails the check.
        case  196: {
          if ("layout/frag_home_club_0".equals(tag)) {
            return new FragHomeClubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_club is invalid. Received: " + tag);
        }
        // R.layout.frag_home_club_item maps to 197; (197 - 1) / 50 = 3 routes it here, and the
        // binding gets the caller's component and view unchanged.
        case  197: {
          if ("layout/frag_home_club_item_0".equals(tag)) {
            return new FragHomeClubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_club_item is invalid. Received: " + tag);
        }
        // R.layout.frag_home_home maps to 198; (198 - 1) / 50 = 3 routes it here, and a mismatch
        // throws rather than trying another case.
        case  198: {
          if ("layout/frag_home_home_0".equals(tag)) {
            return new FragHomeHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_home is invalid. Received: " + tag);
        }
        // R.layout.frag_home_home_bk maps to 199; (199 - 1) / 50 = 3 routes it here, and the
        // thrown message echoes the tag the view carried.
        case  199: {
          if ("layout/frag_home_home_bk_0".equals(tag)) {
            return new FragHomeHomeBkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_home_bk is invalid. Received: " + tag);
        }
        // R.layout.frag_home_message maps to 200, the last id of group 3 since (200 - 1) / 50 = 3;
        // any other tag reaches the throw.
        case  200: {
          if ("layout/frag_home_message_0".equals(tag)) {
            return new FragHomeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_home_message is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 151 to 200, which the caller's group switch never sends here.
    return null;
  }


  /**
   * For layout ids 201 through 250, checks the view tag and creates the
   * matching binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
        // R.layout.frag_home_mine maps to 201, the first id where (201 - 1) / 50 = 4; equals runs
        // on the literal, so a non-String tag fails the check.
        case  201: {
            if ("layout/frag_home_mine_0".equals(tag)) {
                return new FragHomeMineBindingImpl(component, view);
            }
            // The message names the layout without the prefix and suffix that the expected tag
            // literal carries, so the two strings differ on purpose.
            throw new IllegalArgumentException("The tag for frag_home_mine is invalid. Received: " + tag);
        }
        // R.layout.frag_home_square maps to 202; (202 - 1) / 50 = 4 routes it here, and the
        // binding gets the caller's component and view unchanged.
        case  202: {
            if ("layout/frag_home_square_0".equals(tag)) {
                return new FragHomeSquareBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_home_square is invalid. Received: " + tag);
        }
        // R.layout.frag_identity_level_detail maps to 203; (203 - 1) / 50 = 4 routes it here, and
        // a mismatch throws rather than trying another case.
        case  203: {
            if ("layout/frag_identity_level_detail_0".equals(tag)) {
                return new FragIdentityLevelDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_identity_level_detail is invalid. Received: " + tag);
        }
        // R.layout.frag_item_club maps to 204; (204 - 1) / 50 = 4 routes it here, and the thrown
        // message echoes the tag the view carried.
        case  204: {
            if ("layout/frag_item_club_0".equals(tag)) {
                return new FragItemClubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_item_club is invalid. Received: " + tag);
        }
        // R.layout.frag_level_detail maps to 205; (205 - 1) / 50 = 4 routes it here, and any other
        // tag reaches the throw.
        case  205: {
            if ("layout/frag_level_detail_0".equals(tag)) {
                return new FragLevelDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_level_detail is invalid. Received: " + tag);
        }
        // R.layout.frag_level_identity maps to 206; (206 - 1) / 50 = 4 routes it here, and equals
        // runs on the literal, so a non-String tag fails the check.
        case  206: {
            if ("layout/frag_level_identity_0".equals(tag)) {
                return new FragLevelIdentityBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_level_identity is invalid. Received: " + tag);
        }
        // R.layout.frag_level_user maps to 207; (207 - 1) / 50 = 4 routes it here, and the binding
        // gets the caller's component and view unchanged.
        case  207: {
            if ("layout/frag_level_user_0".equals(tag)) {
                return new FragLevelUserBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_level_user is invalid. Received: " + tag);
        }
        // R.layout.frag_local_emoji maps to 208; (208 - 1) / 50 = 4 routes it here, and a mismatch
        // throws rather than trying another case.
        case  208: {
            if ("layout/frag_local_emoji_0".equals(tag)) {
                return new FragLocalEmojiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_local_emoji is invalid. Received: " + tag);
        }
        // R.layout.frag_manager_card maps to 209; (209 - 1) / 50 = 4 routes it here, and the
        // thrown message echoes the tag the view carried.
        case  209: {
            if ("layout/frag_manager_card_0".equals(tag)) {
                return new FragManagerCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_manager_card is invalid. Received: " + tag);
        }
        // R.layout.frag_manager_club maps to 210; (210 - 1) / 50 = 4 routes it here, and any other
        // tag reaches the throw.
        case  210: {
            if ("layout/frag_manager_club_0".equals(tag)) {
                return new FragManagerClubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_manager_club is invalid. Received: " + tag);
        }
        // R.layout.frag_manager_focus maps to 211; (211 - 1) / 50 = 4 routes it here, and equals
        // runs on the literal, so a non-String tag fails the check.
        case  211: {
            if ("layout/frag_manager_focus_0".equals(tag)) {
                return new FragManagerFocusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_manager_focus is invalid. Received: " + tag);
        }
        // R.layout.frag_manager_mine maps to 212; (212 - 1) / 50 = 4 routes it here, and the
        // binding gets the caller's component and view unchanged.
        case  212: {
            if ("layout/frag_manager_mine_0".equals(tag)) {
                return new FragManagerMineBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_manager_mine is invalid. Received: " + tag);
        }
        // R.layout.frag_music_list maps to 213; (213 - 1) / 50 = 4 routes it here, and a mismatch
        // throws rather than trying another case.
        case  213: {
            if ("layout/frag_music_list_0".equals(tag)) {
                return new FragMusicListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_music_list is invalid. Received: " + tag);
        }
        // R.layout.frag_partyclub maps to 214; (214 - 1) / 50 = 4 routes it here, and the thrown
        // message echoes the tag the view carried.
        case  214: {
            if ("layout/frag_partyclub_0".equals(tag)) {
                return new FragPartyclubBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_partyclub is invalid. Received: " + tag);
        }
        // R.layout.frag_rank_detail maps to 215; (215 - 1) / 50 = 4 routes it here, and any other
        // tag reaches the throw.
        case  215: {
            if ("layout/frag_rank_detail_0".equals(tag)) {
                return new FragRankDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_rank_detail is invalid. Received: " + tag);
        }
        // R.layout.frag_rank_one_level maps to 216; (216 - 1) / 50 = 4 routes it here, and equals
        // runs on the literal, so a non-String tag fails the check.
        case  216: {
            if ("layout/frag_rank_one_level_0".equals(tag)) {
                return new FragRankOneLevelBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_rank_one_level is invalid. Received: " + tag);
        }
        // R.layout.frag_relation_create_bg maps to 217; (217 - 1) / 50 = 4 routes it here, and the
        // binding gets the caller's component and view unchanged.
        case  217: {
            if ("layout/frag_relation_create_bg_0".equals(tag)) {
                return new FragRelationCreateBgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_relation_create_bg is invalid. Received: " + tag);
        }
        // R.layout.frag_relation_item_info maps to 218; (218 - 1) / 50 = 4 routes it here, and a
        // mismatch throws rather than trying another case.
        case  218: {
            if ("layout/frag_relation_item_info_0".equals(tag)) {
                return new FragRelationItemInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_relation_item_info is invalid. Received: " + tag);
        }
        // R.layout.frag_square_item maps to 219; (219 - 1) / 50 = 4 routes it here, and the thrown
        // message echoes the tag the view carried.
        case  219: {
            if ("layout/frag_square_item_0".equals(tag)) {
                return new FragSquareItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_square_item is invalid. Received: " + tag);
        }
        // R.layout.frag_task_daily maps to 220; (220 - 1) / 50 = 4 routes it here, and any other
        // tag reaches the throw.
        case  220: {
            if ("layout/frag_task_daily_0".equals(tag)) {
                return new FragTaskDailyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_task_daily is invalid. Received: " + tag);
        }
        // R.layout.frag_task_newer maps to 221; (221 - 1) / 50 = 4 routes it here, and equals runs
        // on the literal, so a non-String tag fails the check.
        case  221: {
            if ("layout/frag_task_newer_0".equals(tag)) {
                return new FragTaskNewerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_task_newer is invalid. Received: " + tag);
        }
        // R.layout.frag_user_relation maps to 222; (222 - 1) / 50 = 4 routes it here, and the
        // binding gets the caller's component and view unchanged.
        case  222: {
            if ("layout/frag_user_relation_0".equals(tag)) {
                return new FragUserRelationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_user_relation is invalid. Received: " + tag);
        }
        // R.layout.frag_user_uploaded maps to 223; (223 - 1) / 50 = 4 routes it here, and a
        // mismatch throws rather than trying another case.
        case  223: {
            if ("layout/frag_user_uploaded_0".equals(tag)) {
                return new FragUserUploadedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frag_user_uploaded is invalid. Received: " + tag);
        }
        // R.layout.fragment_club_rank maps to 224; (224 - 1) / 50 = 4 routes it here, and the
        // thrown message echoes the tag the view carried.
        case  224: {
            if ("layout/fragment_club_rank_0".equals(tag)) {
                return new FragmentClubRankBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_club_rank is invalid. Received: " + tag);
        }
        // R.layout.fragment_gift_list maps to 225; (225 - 1) / 50 = 4 routes it here, and any
        // other tag reaches the throw.
        case  225: {
            if ("layout/fragment_gift_list_0".equals(tag)) {
                return new FragmentGiftListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
        }
        // R.layout.item_active_reg maps to 226; (226 - 1) / 50 = 4 routes it here, and equals runs
        // on the literal, so a non-String tag fails the check.
        case  226: {
            if ("layout/item_active_reg_0".equals(tag)) {
                return new ItemActiveRegBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_active_reg is invalid. Received: " + tag);
        }
        // R.layout.item_aihead_list maps to 227; (227 - 1) / 50 = 4 routes it here, and the
        // binding gets the caller's component and view unchanged.
        case  227: {
            if ("layout/item_aihead_list_0".equals(tag)) {
                return new ItemAiheadListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_aihead_list is invalid. Received: " + tag);
        }
        // R.layout.item_allcomment maps to 228; (228 - 1) / 50 = 4 routes it here, and a mismatch
        // throws rather than trying another case.
        case  228: {
            if ("layout/item_allcomment_0".equals(tag)) {
                return new ItemAllcommentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_allcomment is invalid. Received: " + tag);
        }
        // R.layout.item_anchor_seveice_config maps to 229; (229 - 1) / 50 = 4 routes it here, and
        // the thrown message echoes the tag the view carried.
        case  229: {
            if ("layout/item_anchor_seveice_config_0".equals(tag)) {
                return new ItemAnchorSeveiceConfigBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_anchor_seveice_config is invalid. Received: " + tag);
        }
        // R.layout.item_animator_gift maps to 230; (230 - 1) / 50 = 4 routes it here, and any
        // other tag reaches the throw.
        case  230: {
            if ("layout/item_animator_gift_0".equals(tag)) {
                return new ItemAnimatorGiftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_animator_gift is invalid. Received: " + tag);
        }
        // R.layout.item_assets_record maps to 231; (231 - 1) / 50 = 4 routes it here, and equals
        // runs on the literal, so a non-String tag fails the check.
        case  231: {
            if ("layout/item_assets_record_0".equals(tag)) {
                return new ItemAssetsRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_assets_record is invalid. Received: " + tag);
        }
        // R.layout.item_badge_detail_item maps to 232; (232 - 1) / 50 = 4 routes it here, and the
        // binding gets the caller's component and view unchanged.
        case  232: {
            if ("layout/item_badge_detail_item_0".equals(tag)) {
                return new ItemBadgeDetailItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_badge_detail_item is invalid. Received: " + tag);
        }
        // R.layout.item_badge_home maps to 233; (233 - 1) / 50 = 4 routes it here, and a mismatch
        // throws rather than trying another case.
        case  233: {
            if ("layout/item_badge_home_0".equals(tag)) {
                return new ItemBadgeHomeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_badge_home is invalid. Received: " + tag);
        }
        // R.layout.item_badge_home_item maps to 234; (234 - 1) / 50 = 4 routes it here, and the
        // thrown message echoes the tag the view carried.
        case  234: {
            if ("layout/item_badge_home_item_0".equals(tag)) {
                return new ItemBadgeHomeItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_badge_home_item is invalid. Received: " + tag);
        }
        // R.layout.item_banner maps to 235; (235 - 1) / 50 = 4 routes it here, and any other tag
        // reaches the throw.
        case  235: {
            if ("layout/item_banner_0".equals(tag)) {
                return new ItemBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        // R.layout.item_banner_club_card maps to 236; (236 - 1) / 50 = 4 routes it here, and
        // equals runs on the literal, so a non-String tag fails the check.
        case  236: {
            if ("layout/item_banner_club_card_0".equals(tag)) {
                return new ItemBannerClubCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_banner_club_card is invalid. Received: " + tag);
        }
        // R.layout.item_black_list maps to 237; (237 - 1) / 50 = 4 routes it here, and the binding
        // gets the caller's component and view unchanged.
        case  237: {
            if ("layout/item_black_list_0".equals(tag)) {
                return new ItemBlackListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_black_list is invalid. Received: " + tag);
        }
        // R.layout.item_charge_list maps to 238; (238 - 1) / 50 = 4 routes it here, and a mismatch
        // throws rather than trying another case.
        case  238: {
            if ("layout/item_charge_list_0".equals(tag)) {
                return new ItemChargeListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_charge_list is invalid. Received: " + tag);
        }
        // R.layout.item_chat_msg_assigning_task maps to 239; (239 - 1) / 50 = 4 routes it here,
        // and the thrown message echoes the tag the view carried.
        case  239: {
            if ("layout/item_chat_msg_assigning_task_0".equals(tag)) {
                return new ItemChatMsgAssigningTaskBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_assigning_task is invalid. Received: " + tag);
        }
        // R.layout.item_chat_msg_emoji maps to 240; (240 - 1) / 50 = 4 routes it here, and any
        // other tag reaches the throw.
        case  240: {
            if ("layout/item_chat_msg_emoji_0".equals(tag)) {
                return new ItemChatMsgEmojiBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_emoji is invalid. Received: " + tag);
        }
        // R.layout.item_chat_msg_receive maps to 241; (241 - 1) / 50 = 4 routes it here, and
        // equals runs on the literal, so a non-String tag fails the check.
        case  241: {
            if ("layout/item_chat_msg_receive_0".equals(tag)) {
                return new ItemChatMsgReceiveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_receive is invalid. Received: " + tag);
        }
        // R.layout.item_chat_msg_receive_game maps to 242; (242 - 1) / 50 = 4 routes it here, and
        // the binding gets the caller's component and view unchanged.
        case  242: {
            if ("layout/item_chat_msg_receive_game_0".equals(tag)) {
                return new ItemChatMsgReceiveGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_receive_game is invalid. Received: " + tag);
        }
        // R.layout.item_chat_msg_relation maps to 243; (243 - 1) / 50 = 4 routes it here, and a
        // mismatch throws rather than trying another case.
        case  243: {
            if ("layout/item_chat_msg_relation_0".equals(tag)) {
                return new ItemChatMsgRelationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_relation is invalid. Received: " + tag);
        }
        // R.layout.item_chat_msg_revoked maps to 244; (244 - 1) / 50 = 4 routes it here, and the
        // thrown message echoes the tag the view carried.
        case  244: {
            if ("layout/item_chat_msg_revoked_0".equals(tag)) {
                return new ItemChatMsgRevokedBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_revoked is invalid. Received: " + tag);
        }
        // R.layout.item_chat_msg_send maps to 245; (245 - 1) / 50 = 4 routes it here, and any
        // other tag reaches the throw.
        case  245: {
            if ("layout/item_chat_msg_send_0".equals(tag)) {
                return new ItemChatMsgSendBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_send is invalid. Received: " + tag);
        }
        // R.layout.item_chat_msg_send_game maps to 246; (246 - 1) / 50 = 4 routes it here, and
        // equals runs on the literal, so a non-String tag fails the check.
        case  246: {
            if ("layout/item_chat_msg_send_game_0".equals(tag)) {
                return new ItemChatMsgSendGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_send_game is invalid. Received: " + tag);
        }
        // R.layout.item_chat_msg_story_notice maps to 247; (247 - 1) / 50 = 4 routes it here, and
        // the binding gets the caller's component and view unchanged.
        case  247: {
            if ("layout/item_chat_msg_story_notice_0".equals(tag)) {
                return new ItemChatMsgStoryNoticeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_story_notice is invalid. Received: " + tag);
        }
        // R.layout.item_chat_msg_sys_gift maps to 248; (248 - 1) / 50 = 4 routes it here, and a
        // mismatch throws rather than trying another case.
        case  248: {
            if ("layout/item_chat_msg_sys_gift_0".equals(tag)) {
                return new ItemChatMsgSysGiftBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_sys_gift is invalid. Received: " + tag);
        }
        // R.layout.item_chat_msg_sys_text maps to 249; (249 - 1) / 50 = 4 routes it here, and the
        // thrown message echoes the tag the view carried.
        case  249: {
            if ("layout/item_chat_msg_sys_text_0".equals(tag)) {
                return new ItemChatMsgSysTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_sys_text is invalid. Received: " + tag);
        }
        // R.layout.item_chat_msg_system maps to 250, the last id of group 4 since (250 - 1) / 50 =
        // 4; any other tag reaches the throw.
        case  250: {
            if ("layout/item_chat_msg_system_0".equals(tag)) {
                return new ItemChatMsgSystemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for item_chat_msg_system is invalid. Received: " + tag);
        }
    }
    // Reached only for ids outside 201 to 250, which the caller's group switch never sends here.
    return null;
  }



  /**
   * Builds bindings for ids 251 to 300, chosen by getDataBinder when (id - 1) / 50 is 5. As in the
   * other group methods, a matching tag yields a new binding, a wrong tag throws
   * IllegalArgumentException, and an id without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // R.layout.item_choose_bank maps to 251, the first id where (251 - 1) / 50 = 5; equals runs
      // on the literal, so a non-String tag fails the check.
      case 251: {
        if ("layout/item_choose_bank_0".equals(tag)) {
          return new ItemChooseBankBindingImpl(component, view);
        }
        // Every case ends in a return or a throw, so no case can fall through into the next one
        // even though there are no break statements.
        throw new IllegalArgumentException("The tag for item_choose_bank is invalid. Received: " + tag);
      }
      // R.layout.item_choose_club_bg maps to 252; (252 - 1) / 50 = 5 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 252: {
        if ("layout/item_choose_club_bg_0".equals(tag)) {
          return new ItemChooseClubBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_club_bg is invalid. Received: " + tag);
      }
      // R.layout.item_choose_tv maps to 253; (253 - 1) / 50 = 5 routes it here, and a mismatch
      // throws rather than trying another case.
      case 253: {
        if ("layout/item_choose_tv_0".equals(tag)) {
          return new ItemChooseTvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_tv is invalid. Received: " + tag);
      }
      // R.layout.item_claim_dialog maps to 254; (254 - 1) / 50 = 5 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 254: {
        if ("layout/item_claim_dialog_0".equals(tag)) {
          return new ItemClaimDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_dialog is invalid. Received: " + tag);
      }
      // R.layout.item_claim_listrv maps to 255; (255 - 1) / 50 = 5 routes it here, and any other
      // tag reaches the throw.
      case 255: {
        if ("layout/item_claim_listrv_0".equals(tag)) {
          return new ItemClaimListrvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_claim_listrv is invalid. Received: " + tag);
      }
      // R.layout.item_club_card_eq maps to 256; (256 - 1) / 50 = 5 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case 256: {
        if ("layout/item_club_card_eq_0".equals(tag)) {
          return new ItemClubCardEqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_card_eq is invalid. Received: " + tag);
      }
      // R.layout.item_club_def_msg maps to 257; (257 - 1) / 50 = 5 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case 257: {
        if ("layout/item_club_def_msg_0".equals(tag)) {
          return new ItemClubDefMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_def_msg is invalid. Received: " + tag);
      }
      // R.layout.item_club_income maps to 258; (258 - 1) / 50 = 5 routes it here, and a mismatch
      // throws rather than trying another case.
      case 258: {
        if ("layout/item_club_income_0".equals(tag)) {
          return new ItemClubIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_income is invalid. Received: " + tag);
      }
      // R.layout.item_club_message maps to 259; (259 - 1) / 50 = 5 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 259: {
        if ("layout/item_club_message_0".equals(tag)) {
          return new ItemClubMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_message is invalid. Received: " + tag);
      }
      // R.layout.item_club_mic maps to 260; (260 - 1) / 50 = 5 routes it here, and any other tag
      // reaches the throw.
      case 260: {
        if ("layout/item_club_mic_0".equals(tag)) {
          return new ItemClubMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_mic is invalid. Received: " + tag);
      }
      // R.layout.item_club_mic_emoji maps to 261; (261 - 1) / 50 = 5 routes it here, and equals
      // runs on the literal, so a non-String tag fails the check.
      case 261: {
        if ("layout/item_club_mic_emoji_0".equals(tag)) {
          return new ItemClubMicEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_mic_emoji is invalid. Received: " + tag);
      }
      // R.layout.item_club_rank maps to 262; (262 - 1) / 50 = 5 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case 262: {
        if ("layout/item_club_rank_0".equals(tag)) {
          return new ItemClubRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_rank is invalid. Received: " + tag);
      }
      // R.layout.item_club_template maps to 263; (263 - 1) / 50 = 5 routes it here, and a mismatch
      // throws rather than trying another case.
      case 263: {
        if ("layout/item_club_template_0".equals(tag)) {
          return new ItemClubTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_template is invalid. Received: " + tag);
      }
      // R.layout.item_club_top_list maps to 264; (264 - 1) / 50 = 5 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 264: {
        if ("layout/item_club_top_list_0".equals(tag)) {
          return new ItemClubTopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_top_list is invalid. Received: " + tag);
      }
      // R.layout.item_conversation maps to 265; (265 - 1) / 50 = 5 routes it here, and any other
      // tag reaches the throw.
      case 265: {
        if ("layout/item_conversation_0".equals(tag)) {
          return new ItemConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
      }
      // R.layout.item_credit_detail maps to 266; (266 - 1) / 50 = 5 routes it here, and equals
      // runs on the literal, so a non-String tag fails the check.
      case 266: {
        if ("layout/item_credit_detail_0".equals(tag)) {
          return new ItemCreditDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_detail is invalid. Received: " + tag);
      }
      // R.layout.item_credit_foot maps to 267; (267 - 1) / 50 = 5 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case 267: {
        if ("layout/item_credit_foot_0".equals(tag)) {
          return new ItemCreditFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_foot is invalid. Received: " + tag);
      }
      // R.layout.item_dialog_conversation maps to 268; (268 - 1) / 50 = 5 routes it here, and a
      // mismatch throws rather than trying another case.
      case 268: {
        if ("layout/item_dialog_conversation_0".equals(tag)) {
          return new ItemDialogConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_conversation is invalid. Received: " + tag);
      }
      // R.layout.item_dress_list maps to 269; (269 - 1) / 50 = 5 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 269: {
        if ("layout/item_dress_list_0".equals(tag)) {
          return new ItemDressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dress_list is invalid. Received: " + tag);
      }
      // R.layout.item_emoji_banner_adapter maps to 270; (270 - 1) / 50 = 5 routes it here, and any
      // other tag reaches the throw.
      case 270: {
        if ("layout/item_emoji_banner_adapter_0".equals(tag)) {
          return new ItemEmojiBannerAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_banner_adapter is invalid. Received: " + tag);
      }
      // R.layout.item_emoji_rv maps to 271; (271 - 1) / 50 = 5 routes it here, and equals runs on
      // the literal, so a non-String tag fails the check.
      case 271: {
        if ("layout/item_emoji_rv_0".equals(tag)) {
          return new ItemEmojiRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_rv is invalid. Received: " + tag);
      }
      // R.layout.item_emotion_list maps to 272; (272 - 1) / 50 = 5 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case 272: {
        if ("layout/item_emotion_list_0".equals(tag)) {
          return new ItemEmotionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emotion_list is invalid. Received: " + tag);
      }
      // R.layout.item_family_invite_list maps to 273; (273 - 1) / 50 = 5 routes it here, and a
      // mismatch throws rather than trying another case.
      case 273: {
        if ("layout/item_family_invite_list_0".equals(tag)) {
          return new ItemFamilyInviteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_invite_list is invalid. Received: " + tag);
      }
      // R.layout.item_family_room_list maps to 274; (274 - 1) / 50 = 5 routes it here, and the
      // thrown message echoes the tag the view carried.
      case 274: {
        if ("layout/item_family_room_list_0".equals(tag)) {
          return new ItemFamilyRoomListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_room_list is invalid. Received: " + tag);
      }
      // R.layout.item_family_room_record_list maps to 275; (275 - 1) / 50 = 5 routes it here, and
      // any other tag reaches the throw.
      case 275: {
        if ("layout/item_family_room_record_list_0".equals(tag)) {
          return new ItemFamilyRoomRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_room_record_list is invalid. Received: " + tag);
      }
      // R.layout.item_family_user_list maps to 276; (276 - 1) / 50 = 5 routes it here, and equals
      // runs on the literal, so a non-String tag fails the check.
      case 276: {
        if ("layout/item_family_user_list_0".equals(tag)) {
          return new ItemFamilyUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family_user_list is invalid. Received: " + tag);
      }
      // R.layout.item_focus_fans maps to 277; (277 - 1) / 50 = 5 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case 277: {
        if ("layout/item_focus_fans_0".equals(tag)) {
          return new ItemFocusFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_focus_fans is invalid. Received: " + tag);
      }
      // R.layout.item_game_invite maps to 278; (278 - 1) / 50 = 5 routes it here, and a mismatch
      // throws rather than trying another case.
      case 278: {
        if ("layout/item_game_invite_0".equals(tag)) {
          return new ItemGameInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_invite is invalid. Received: " + tag);
      }
      // R.layout.item_game_list maps to 279; (279 - 1) / 50 = 5 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 279: {
        if ("layout/item_game_list_0".equals(tag)) {
          return new ItemGameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_list is invalid. Received: " + tag);
      }
      // R.layout.item_game_online_friend maps to 280; (280 - 1) / 50 = 5 routes it here, and any
      // other tag reaches the throw.
      case 280: {
        if ("layout/item_game_online_friend_0".equals(tag)) {
          return new ItemGameOnlineFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_online_friend is invalid. Received: " + tag);
      }
      // R.layout.item_gift_info maps to 281; (281 - 1) / 50 = 5 routes it here, and equals runs on
      // the literal, so a non-String tag fails the check.
      case 281: {
        if ("layout/item_gift_info_0".equals(tag)) {
          return new ItemGiftInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_info is invalid. Received: " + tag);
      }
      // R.layout.item_gift_number maps to 282; (282 - 1) / 50 = 5 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case 282: {
        if ("layout/item_gift_number_0".equals(tag)) {
          return new ItemGiftNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_number is invalid. Received: " + tag);
      }
      // R.layout.item_gift_room maps to 283; (283 - 1) / 50 = 5 routes it here, and a mismatch
      // throws rather than trying another case.
      case 283: {
        if ("layout/item_gift_room_0".equals(tag)) {
          return new ItemGiftRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_room is invalid. Received: " + tag);
      }
      // R.layout.item_gift_user maps to 284; (284 - 1) / 50 = 5 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 284: {
        if ("layout/item_gift_user_0".equals(tag)) {
          return new ItemGiftUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_user is invalid. Received: " + tag);
      }
      // R.layout.item_go_play_type maps to 285; (285 - 1) / 50 = 5 routes it here, and any other
      // tag reaches the throw.
      case 285: {
        if ("layout/item_go_play_type_0".equals(tag)) {
          return new ItemGoPlayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_go_play_type is invalid. Received: " + tag);
      }
      // R.layout.item_grade_rule maps to 286; (286 - 1) / 50 = 5 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case 286: {
        if ("layout/item_grade_rule_0".equals(tag)) {
          return new ItemGradeRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_grade_rule is invalid. Received: " + tag);
      }
      // R.layout.item_hera maps to 287; (287 - 1) / 50 = 5 routes it here, and the binding gets
      // the caller's component and view unchanged.
      case 287: {
        if ("layout/item_hera_0".equals(tag)) {
          return new ItemHeraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hera is invalid. Received: " + tag);
      }
      // R.layout.item_home_club_detail maps to 288; (288 - 1) / 50 = 5 routes it here, and a
      // mismatch throws rather than trying another case.
      case 288: {
        if ("layout/item_home_club_detail_0".equals(tag)) {
          return new ItemHomeClubDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_club_detail is invalid. Received: " + tag);
      }
      // R.layout.item_home_club_new maps to 289; (289 - 1) / 50 = 5 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 289: {
        if ("layout/item_home_club_new_0".equals(tag)) {
          return new ItemHomeClubNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_club_new is invalid. Received: " + tag);
      }
      // R.layout.item_home_julebu maps to 290; (290 - 1) / 50 = 5 routes it here, and any other
      // tag reaches the throw.
      case 290: {
        if ("layout/item_home_julebu_0".equals(tag)) {
          return new ItemHomeJulebuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_julebu is invalid. Received: " + tag);
      }
      // R.layout.item_home_topic_recom maps to 291; (291 - 1) / 50 = 5 routes it here, and equals
      // runs on the literal, so a non-String tag fails the check.
      case 291: {
        if ("layout/item_home_topic_recom_0".equals(tag)) {
          return new ItemHomeTopicRecomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_topic_recom is invalid. Received: " + tag);
      }
      // R.layout.item_home_tuijian maps to 292; (292 - 1) / 50 = 5 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case 292: {
        if ("layout/item_home_tuijian_0".equals(tag)) {
          return new ItemHomeTuijianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tuijian is invalid. Received: " + tag);
      }
      // R.layout.item_invite_bind_reward maps to 293; (293 - 1) / 50 = 5 routes it here, and a
      // mismatch throws rather than trying another case.
      case 293: {
        if ("layout/item_invite_bind_reward_0".equals(tag)) {
          return new ItemInviteBindRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_bind_reward is invalid. Received: " + tag);
      }
      // R.layout.item_invite_fri_list maps to 294; (294 - 1) / 50 = 5 routes it here, and the
      // thrown message echoes the tag the view carried.
      case 294: {
        if ("layout/item_invite_fri_list_0".equals(tag)) {
          return new ItemInviteFriListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_fri_list is invalid. Received: " + tag);
      }
      // R.layout.item_invite_limit maps to 295; (295 - 1) / 50 = 5 routes it here, and any other
      // tag reaches the throw.
      case 295: {
        if ("layout/item_invite_limit_0".equals(tag)) {
          return new ItemInviteLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_limit is invalid. Received: " + tag);
      }
      // R.layout.item_invite_task maps to 296; (296 - 1) / 50 = 5 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case 296: {
        if ("layout/item_invite_task_0".equals(tag)) {
          return new ItemInviteTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_task is invalid. Received: " + tag);
      }
      // R.layout.item_mall_dress maps to 297; (297 - 1) / 50 = 5 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case 297: {
        if ("layout/item_mall_dress_0".equals(tag)) {
          return new ItemMallDressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_dress is invalid. Received: " + tag);
      }
      // R.layout.item_manager_anchor maps to 298; (298 - 1) / 50 = 5 routes it here, and a
      // mismatch throws rather than trying another case.
      case 298: {
        if ("layout/item_manager_anchor_0".equals(tag)) {
          return new ItemManagerAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_anchor is invalid. Received: " + tag);
      }
      // R.layout.item_manager_card maps to 299; (299 - 1) / 50 = 5 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 299: {
        if ("layout/item_manager_card_0".equals(tag)) {
          return new ItemManagerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_card is invalid. Received: " + tag);
      }
      // R.layout.item_manager_club_list maps to 300, the last id of group 5 since (300 - 1) / 50 =
      // 5; any other tag reaches the throw.
      case 300: {
        if ("layout/item_manager_club_list_0".equals(tag)) {
          return new ItemManagerClubListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_club_list is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 251 to 300, which the caller's group switch never sends here.
    return null;
  }


  /**
   * Translates R.layout ids into internal ids 1 to 361; capacity 361 fits every entry, and
   * SparseIntArray keeps keys sorted so each get is a binary search. Internal ids must stay
   * contiguous from 1, because getDataBinder's (id - 1) / 50 assumes each group method owns
   * exactly the next 50 ids; a gap or a duplicate id would send a layout to the wrong case or to
   * none.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(361);

  static {
    // Internal id N is the case N of the lookup methods, whose tag is "layout/<name>_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_secure, 1);
    // The numbers here must match the case labels exactly: changing 2 to another value without
    // moving the case would make getDataBinder reach a case that checks a different layout's tag
    // and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_register, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_or_modify_active, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_manger, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_service, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_anchor, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_settle, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assigning_tasks, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badge_detail, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_badge_home, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bean_record, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_alipay, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_wechat_phone, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pwd, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_story, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_black_list, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_income, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_manager, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_record, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_manager, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compelte_info, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_person_room, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_detail, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_home, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diamond_record, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dress_up, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_audit, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_home, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_info, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_room_list, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_room_record, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_tixian_list, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family_user_list, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_five_cheese, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_focus_fans, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_home, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_prepare, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grade_detail, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grade_home, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jump_club, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_pre, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_pwd, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_home, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_product, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_club_active, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_club_anchor, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_club_info, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_club_overview, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_club_reward, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_club_template, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_detail, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_name_or_slogan, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_edit, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_manager, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_assets, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_count, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_sign, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notify_setting, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_service, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_manager, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_pic, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rank_home, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_auth, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation_create, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation_detail, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation_home, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_pwd, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_sign, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_detail, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_manager, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_manger_list, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_my, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule_my_status, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_family, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_friend, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_story, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settle_record, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_my_friend_list, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_story_detail, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_home, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager_forget, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teenager_mode, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_account, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tixian, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_avatar, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_privacy, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxentry, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wxpay_entry, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_piker_city, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_fivecheese_invite, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_account_type, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_all_comment, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_delete_account, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_badge_share, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_be_invite, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_birthday, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_list, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_confirm, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_dress_success, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_bank, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_club_bg, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_verify_mode, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cliam_task, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_club_ask, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_club_card, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_club_card_name_edit, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_club_go_play, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_club_go_play_detail, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_club_mic, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_club_more, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_club_music, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_club_rank, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_club_tick_out, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_club_user, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_club_user_online, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coin_exchange, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_create_anchor, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dailysign_result, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_diamond_exchange, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_family_info_edit, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fun_item, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_belose, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_chat_invite, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_game_result, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hera, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint_msg, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint_msg_bottom, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hint_realname, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_gift_num, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_text, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_mic, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_launch, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_login_hint, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_sex, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music_add_action, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_online_game, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_success, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_hint_info, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_status, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_private_chat, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pwd_code, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_realname_hint, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_relation_deatail, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_relation_invite, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_schedule_choose_anchor, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_family_apply_res, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search_family_res, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_prop, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_visible_scope, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_serious_product, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shaixuan_record, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_club, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_music_hint, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signin, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_single_product, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_small_club, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_start_pk_option, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_system_admin, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_system_admin_fine, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_system_agreement, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tixian_protocol, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_web_view, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_dialog, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_emotion_add_view, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_assets_record_list, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_chat_conversation, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_chat_friend, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_club_reward_list, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_dress_list, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_emotion_list, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_focus_fans, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_focusclub, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_gift_room, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_club, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_club_item, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_home, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_home_bk, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_message, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_mine, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_square, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_identity_level_detail, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_item_club, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_level_detail, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_level_identity, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_level_user, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_local_emoji, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_manager_card, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_manager_club, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_manager_focus, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_manager_mine, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_music_list, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_partyclub, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_rank_detail, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_rank_one_level, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_relation_create_bg, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_relation_item_info, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_square_item, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_task_daily, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_task_newer, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_user_relation, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_user_uploaded, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_rank, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_list, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_active_reg, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aihead_list, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_allcomment, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor_seveice_config, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_animator_gift, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assets_record, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_badge_detail_item, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_badge_home, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_badge_home_item, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_club_card, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_black_list, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_list, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_assigning_task, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_emoji, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_receive, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_receive_game, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_relation, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_revoked, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_send, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_send_game, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_story_notice, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_sys_gift, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_sys_text, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_msg_system, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_bank, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_club_bg, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_tv, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claim_dialog, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claim_listrv, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_card_eq, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_def_msg, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_income, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_message, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_mic, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_mic_emoji, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_rank, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_template, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_top_list, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_detail, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_foot, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_conversation, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dress_list, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_banner_adapter, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_rv, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emotion_list, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_invite_list, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_room_list, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_room_record_list, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_family_user_list, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_focus_fans, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_invite, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_list, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_online_friend, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_info, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_number, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_room, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_user, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_go_play_type, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grade_rule, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hera, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_club_detail, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_club_new, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_julebu, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_topic_recom, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tuijian, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_bind_reward, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_fri_list, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_limit, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_invite_task, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_dress, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_anchor, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_card, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_club_list, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_focus, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mic_dialog, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_focus_club, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_choose, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_info, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_layout, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music_manager, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_count, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_service, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_padding_banner, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preview_pic, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_badge, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_tags, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_type, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_user, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_real_task, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_list, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rela_list, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rela_user_select, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_type, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_choose_anchor, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_detail, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_manage_list, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_manager, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_my, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_my_status, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_friend, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_choose_pic, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_rv_topic, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settlement_list, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_hot, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_hot_topic, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_square_nine_imageview, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_story_detail_comment, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_user_duck, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_user_level, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_list, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_third_account_item, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tixian_record_list, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_online, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_all_emoji, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_gift, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_club_join, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_club_mic, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_broadcast, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_music_edit_popup, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_music_voice_volume, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_person_club_mic, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_voice_input, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_join_room, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_emotion_item, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_chat_more, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_chat_msg_item, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_gift_number, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_rank_daytype, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_user_profile_more, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_mall_home, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_mall_type, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_relation_item, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_task_title, 361);
  }


  /**
   * Builds bindings for ids 301 to 350, chosen when (id - 1) / 50 is 6. It sits after the static
   * block in the source, but position in the class has no effect on dispatch, which depends only
   * on the caller's group switch.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // R.layout.item_manager_focus maps to 301, the first id where (301 - 1) / 50 = 6; equals
      // runs on the literal, so a non-String tag fails the check.
      case 301: {
        if ("layout/item_manager_focus_0".equals(tag)) {
          return new ItemManagerFocusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_manager_focus is invalid. Received: " + tag);
      }
      // R.layout.item_mic_dialog maps to 302; (302 - 1) / 50 = 6 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case 302: {
        if ("layout/item_mic_dialog_0".equals(tag)) {
          return new ItemMicDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mic_dialog is invalid. Received: " + tag);
      }
      // R.layout.item_mine_focus_club maps to 303; (303 - 1) / 50 = 6 routes it here, and a
      // mismatch throws rather than trying another case.
      case 303: {
        if ("layout/item_mine_focus_club_0".equals(tag)) {
          return new ItemMineFocusClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_focus_club is invalid. Received: " + tag);
      }
      // R.layout.item_month_choose maps to 304; (304 - 1) / 50 = 6 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 304: {
        if ("layout/item_month_choose_0".equals(tag)) {
          return new ItemMonthChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_month_choose is invalid. Received: " + tag);
      }
      // R.layout.item_music_info maps to 305; (305 - 1) / 50 = 6 routes it here, and any other tag
      // reaches the throw.
      case 305: {
        if ("layout/item_music_info_0".equals(tag)) {
          return new ItemMusicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_info is invalid. Received: " + tag);
      }
      // R.layout.item_music_layout maps to 306; (306 - 1) / 50 = 6 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case 306: {
        if ("layout/item_music_layout_0".equals(tag)) {
          return new ItemMusicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_layout is invalid. Received: " + tag);
      }
      // R.layout.item_music_manager maps to 307; (307 - 1) / 50 = 6 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 307: {
        if ("layout/item_music_manager_0".equals(tag)) {
          return new ItemMusicManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music_manager is invalid. Received: " + tag);
      }
      // R.layout.item_my_count maps to 308; (308 - 1) / 50 = 6 routes it here, and a mismatch
      // throws rather than trying another case.
      case 308: {
        if ("layout/item_my_count_0".equals(tag)) {
          return new ItemMyCountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_count is invalid. Received: " + tag);
      }
      // R.layout.item_open_service maps to 309; (309 - 1) / 50 = 6 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 309: {
        if ("layout/item_open_service_0".equals(tag)) {
          return new ItemOpenServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_service is invalid. Received: " + tag);
      }
      // R.layout.item_padding_banner maps to 310; (310 - 1) / 50 = 6 routes it here, and any other
      // tag reaches the throw.
      case 310: {
        if ("layout/item_padding_banner_0".equals(tag)) {
          return new ItemPaddingBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_padding_banner is invalid. Received: " + tag);
      }
      // R.layout.item_preview_pic maps to 311; (311 - 1) / 50 = 6 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case 311: {
        if ("layout/item_preview_pic_0".equals(tag)) {
          return new ItemPreviewPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preview_pic is invalid. Received: " + tag);
      }
      // R.layout.item_profile_badge maps to 312; (312 - 1) / 50 = 6 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 312: {
        if ("layout/item_profile_badge_0".equals(tag)) {
          return new ItemProfileBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_badge is invalid. Received: " + tag);
      }
      // R.layout.item_profile_tags maps to 313; (313 - 1) / 50 = 6 routes it here, and a mismatch
      // throws rather than trying another case.
      case 313: {
        if ("layout/item_profile_tags_0".equals(tag)) {
          return new ItemProfileTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_tags is invalid. Received: " + tag);
      }
      // R.layout.item_rank_type maps to 314; (314 - 1) / 50 = 6 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 314: {
        if ("layout/item_rank_type_0".equals(tag)) {
          return new ItemRankTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_type is invalid. Received: " + tag);
      }
      // R.layout.item_rank_user maps to 315; (315 - 1) / 50 = 6 routes it here, and any other tag
      // reaches the throw.
      case 315: {
        if ("layout/item_rank_user_0".equals(tag)) {
          return new ItemRankUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_user is invalid. Received: " + tag);
      }
      // R.layout.item_real_task maps to 316; (316 - 1) / 50 = 6 routes it here, and equals runs on
      // the literal, so a non-String tag fails the check.
      case 316: {
        if ("layout/item_real_task_0".equals(tag)) {
          return new ItemRealTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_real_task is invalid. Received: " + tag);
      }
      // R.layout.item_recharge_list maps to 317; (317 - 1) / 50 = 6 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 317: {
        if ("layout/item_recharge_list_0".equals(tag)) {
          return new ItemRechargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_list is invalid. Received: " + tag);
      }
      // R.layout.item_rela_list maps to 318; (318 - 1) / 50 = 6 routes it here, and a mismatch
      // throws rather than trying another case.
      case 318: {
        if ("layout/item_rela_list_0".equals(tag)) {
          return new ItemRelaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rela_list is invalid. Received: " + tag);
      }
      // R.layout.item_rela_user_select maps to 319; (319 - 1) / 50 = 6 routes it here, and the
      // thrown message echoes the tag the view carried.
      case 319: {
        if ("layout/item_rela_user_select_0".equals(tag)) {
          return new ItemRelaUserSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rela_user_select is invalid. Received: " + tag);
      }
      // R.layout.item_report_type maps to 320; (320 - 1) / 50 = 6 routes it here, and any other
      // tag reaches the throw.
      case 320: {
        if ("layout/item_report_type_0".equals(tag)) {
          return new ItemReportTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_type is invalid. Received: " + tag);
      }
      // R.layout.item_schedule_choose_anchor maps to 321; (321 - 1) / 50 = 6 routes it here, and
      // equals runs on the literal, so a non-String tag fails the check.
      case 321: {
        if ("layout/item_schedule_choose_anchor_0".equals(tag)) {
          return new ItemScheduleChooseAnchorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_choose_anchor is invalid. Received: " + tag);
      }
      // R.layout.item_schedule_detail maps to 322; (322 - 1) / 50 = 6 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 322: {
        if ("layout/item_schedule_detail_0".equals(tag)) {
          return new ItemScheduleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_detail is invalid. Received: " + tag);
      }
      // R.layout.item_schedule_manage_list maps to 323; (323 - 1) / 50 = 6 routes it here, and a
      // mismatch throws rather than trying another case.
      case 323: {
        if ("layout/item_schedule_manage_list_0".equals(tag)) {
          return new ItemScheduleManageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_manage_list is invalid. Received: " + tag);
      }
      // R.layout.item_schedule_manager maps to 324; (324 - 1) / 50 = 6 routes it here, and the
      // thrown message echoes the tag the view carried.
      case 324: {
        if ("layout/item_schedule_manager_0".equals(tag)) {
          return new ItemScheduleManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_manager is invalid. Received: " + tag);
      }
      // R.layout.item_schedule_my maps to 325; (325 - 1) / 50 = 6 routes it here, and any other
      // tag reaches the throw.
      case 325: {
        if ("layout/item_schedule_my_0".equals(tag)) {
          return new ItemScheduleMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_my is invalid. Received: " + tag);
      }
      // R.layout.item_schedule_my_status maps to 326; (326 - 1) / 50 = 6 routes it here, and
      // equals runs on the literal, so a non-String tag fails the check.
      case 326: {
        if ("layout/item_schedule_my_status_0".equals(tag)) {
          return new ItemScheduleMyStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schedule_my_status is invalid. Received: " + tag);
      }
      // R.layout.item_search_friend maps to 327; (327 - 1) / 50 = 6 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 327: {
        if ("layout/item_search_friend_0".equals(tag)) {
          return new ItemSearchFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_friend is invalid. Received: " + tag);
      }
      // R.layout.item_send_choose_pic maps to 328; (328 - 1) / 50 = 6 routes it here, and a
      // mismatch throws rather than trying another case.
      case 328: {
        if ("layout/item_send_choose_pic_0".equals(tag)) {
          return new ItemSendChoosePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_choose_pic is invalid. Received: " + tag);
      }
      // R.layout.item_send_rv_topic maps to 329; (329 - 1) / 50 = 6 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 329: {
        if ("layout/item_send_rv_topic_0".equals(tag)) {
          return new ItemSendRvTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_rv_topic is invalid. Received: " + tag);
      }
      // R.layout.item_settlement_list maps to 330; (330 - 1) / 50 = 6 routes it here, and any
      // other tag reaches the throw.
      case 330: {
        if ("layout/item_settlement_list_0".equals(tag)) {
          return new ItemSettlementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_settlement_list is invalid. Received: " + tag);
      }
      // R.layout.item_square maps to 331; (331 - 1) / 50 = 6 routes it here, and equals runs on
      // the literal, so a non-String tag fails the check.
      case 331: {
        if ("layout/item_square_0".equals(tag)) {
          return new ItemSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square is invalid. Received: " + tag);
      }
      // R.layout.item_square_hot maps to 332; (332 - 1) / 50 = 6 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case 332: {
        if ("layout/item_square_hot_0".equals(tag)) {
          return new ItemSquareHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_hot is invalid. Received: " + tag);
      }
      // R.layout.item_square_hot_topic maps to 333; (333 - 1) / 50 = 6 routes it here, and a
      // mismatch throws rather than trying another case.
      case 333: {
        if ("layout/item_square_hot_topic_0".equals(tag)) {
          return new ItemSquareHotTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_hot_topic is invalid. Received: " + tag);
      }
      // R.layout.item_square_nine_imageview maps to 334; (334 - 1) / 50 = 6 routes it here, and
      // the thrown message echoes the tag the view carried.
      case 334: {
        if ("layout/item_square_nine_imageview_0".equals(tag)) {
          return new ItemSquareNineImageviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_nine_imageview is invalid. Received: " + tag);
      }
      // R.layout.item_story_detail_comment maps to 335; (335 - 1) / 50 = 6 routes it here, and any
      // other tag reaches the throw.
      case 335: {
        if ("layout/item_story_detail_comment_0".equals(tag)) {
          return new ItemStoryDetailCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_story_detail_comment is invalid. Received: " + tag);
      }
      // R.layout.item_system_user_duck maps to 336; (336 - 1) / 50 = 6 routes it here, and equals
      // runs on the literal, so a non-String tag fails the check.
      case 336: {
        if ("layout/item_system_user_duck_0".equals(tag)) {
          return new ItemSystemUserDuckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_user_duck is invalid. Received: " + tag);
      }
      // R.layout.item_system_user_level maps to 337; (337 - 1) / 50 = 6 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 337: {
        if ("layout/item_system_user_level_0".equals(tag)) {
          return new ItemSystemUserLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_user_level is invalid. Received: " + tag);
      }
      // R.layout.item_task_list maps to 338; (338 - 1) / 50 = 6 routes it here, and a mismatch
      // throws rather than trying another case.
      case 338: {
        if ("layout/item_task_list_0".equals(tag)) {
          return new ItemTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_list is invalid. Received: " + tag);
      }
      // R.layout.item_third_account_item maps to 339; (339 - 1) / 50 = 6 routes it here, and the
      // thrown message echoes the tag the view carried.
      case 339: {
        if ("layout/item_third_account_item_0".equals(tag)) {
          return new ItemThirdAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_third_account_item is invalid. Received: " + tag);
      }
      // R.layout.item_tixian_record_list maps to 340; (340 - 1) / 50 = 6 routes it here, and any
      // other tag reaches the throw.
      case 340: {
        if ("layout/item_tixian_record_list_0".equals(tag)) {
          return new ItemTixianRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tixian_record_list is invalid. Received: " + tag);
      }
      // R.layout.item_user_online maps to 341; (341 - 1) / 50 = 6 routes it here, and equals runs
      // on the literal, so a non-String tag fails the check.
      case 341: {
        if ("layout/item_user_online_0".equals(tag)) {
          return new ItemUserOnlineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_online is invalid. Received: " + tag);
      }
      // R.layout.layout_all_emoji maps to 342; (342 - 1) / 50 = 6 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case 342: {
        if ("layout/layout_all_emoji_0".equals(tag)) {
          return new LayoutAllEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_all_emoji is invalid. Received: " + tag);
      }
      // R.layout.layout_chat_gift maps to 343; (343 - 1) / 50 = 6 routes it here, and a mismatch
      // throws rather than trying another case.
      case 343: {
        if ("layout/layout_chat_gift_0".equals(tag)) {
          return new LayoutChatGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_gift is invalid. Received: " + tag);
      }
      // R.layout.layout_club_join maps to 344; (344 - 1) / 50 = 6 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 344: {
        if ("layout/layout_club_join_0".equals(tag)) {
          return new LayoutClubJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_club_join is invalid. Received: " + tag);
      }
      // R.layout.layout_club_mic maps to 345; (345 - 1) / 50 = 6 routes it here, and any other tag
      // reaches the throw.
      case 345: {
        if ("layout/layout_club_mic_0".equals(tag)) {
          return new LayoutClubMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_club_mic is invalid. Received: " + tag);
      }
      // R.layout.layout_gift_broadcast maps to 346; (346 - 1) / 50 = 6 routes it here, and equals
      // runs on the literal, so a non-String tag fails the check.
      case 346: {
        if ("layout/layout_gift_broadcast_0".equals(tag)) {
          return new LayoutGiftBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gift_broadcast is invalid. Received: " + tag);
      }
      // R.layout.layout_music_edit_popup maps to 347; (347 - 1) / 50 = 6 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 347: {
        if ("layout/layout_music_edit_popup_0".equals(tag)) {
          return new LayoutMusicEditPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_edit_popup is invalid. Received: " + tag);
      }
      // R.layout.layout_music_voice_volume maps to 348; (348 - 1) / 50 = 6 routes it here, and a
      // mismatch throws rather than trying another case.
      case 348: {
        if ("layout/layout_music_voice_volume_0".equals(tag)) {
          return new LayoutMusicVoiceVolumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_voice_volume is invalid. Received: " + tag);
      }
      // R.layout.layout_person_club_mic maps to 349; (349 - 1) / 50 = 6 routes it here, and the
      // thrown message echoes the tag the view carried.
      case 349: {
        if ("layout/layout_person_club_mic_0".equals(tag)) {
          return new LayoutPersonClubMicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_person_club_mic is invalid. Received: " + tag);
      }
      // R.layout.layout_popup_voice_input maps to 350, the last id of group 6 since (350 - 1) / 50
      // = 6; any other tag reaches the throw.
      case 350: {
        if ("layout/layout_popup_voice_input_0".equals(tag)) {
          return new LayoutPopupVoiceInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_popup_voice_input is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301 to 350, which the caller's group switch never sends here.
    return null;
  }

  /**
   * Last group, holding only the 11 ids 351 to 361. Ids 362 to 400 would also be routed here by
   * getDataBinder's division, but with no case for them they would fall through to null until
   * cases are added.
   */
  private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // R.layout.layout_user_join_room maps to 351, the first id where (351 - 1) / 50 = 7; equals
      // runs on the literal, so a non-String tag fails the check.
      case 351: {
        if ("layout/layout_user_join_room_0".equals(tag)) {
          return new LayoutUserJoinRoomBindingImpl(component, view);
        }
        // IllegalArgumentException is unchecked, so it travels up through getDataBinder and its
        // callers without any throws clause.
        throw new IllegalArgumentException("The tag for layout_user_join_room is invalid. Received: " + tag);
      }
      // R.layout.pop_emotion_item maps to 352; (352 - 1) / 50 = 7 routes it here, and the binding
      // gets the caller's component and view unchanged.
      case 352: {
        if ("layout/pop_emotion_item_0".equals(tag)) {
          return new PopEmotionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_emotion_item is invalid. Received: " + tag);
      }
      // R.layout.popup_chat_more maps to 353; (353 - 1) / 50 = 7 routes it here, and a mismatch
      // throws rather than trying another case.
      case 353: {
        if ("layout/popup_chat_more_0".equals(tag)) {
          return new PopupChatMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_chat_more is invalid. Received: " + tag);
      }
      // R.layout.popup_chat_msg_item maps to 354; (354 - 1) / 50 = 7 routes it here, and the
      // thrown message echoes the tag the view carried.
      case 354: {
        if ("layout/popup_chat_msg_item_0".equals(tag)) {
          return new PopupChatMsgItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_chat_msg_item is invalid. Received: " + tag);
      }
      // R.layout.popup_gift_number maps to 355; (355 - 1) / 50 = 7 routes it here, and any other
      // tag reaches the throw.
      case 355: {
        if ("layout/popup_gift_number_0".equals(tag)) {
          return new PopupGiftNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_gift_number is invalid. Received: " + tag);
      }
      // R.layout.popup_rank_daytype maps to 356; (356 - 1) / 50 = 7 routes it here, and equals
      // runs on the literal, so a non-String tag fails the check.
      case 356: {
        if ("layout/popup_rank_daytype_0".equals(tag)) {
          return new PopupRankDaytypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_rank_daytype is invalid. Received: " + tag);
      }
      // R.layout.popup_user_profile_more maps to 357; (357 - 1) / 50 = 7 routes it here, and the
      // binding gets the caller's component and view unchanged.
      case 357: {
        if ("layout/popup_user_profile_more_0".equals(tag)) {
          return new PopupUserProfileMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_user_profile_more is invalid. Received: " + tag);
      }
      // R.layout.tab_mall_home maps to 358; (358 - 1) / 50 = 7 routes it here, and a mismatch
      // throws rather than trying another case.
      case 358: {
        if ("layout/tab_mall_home_0".equals(tag)) {
          return new TabMallHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_mall_home is invalid. Received: " + tag);
      }
      // R.layout.tab_mall_type maps to 359; (359 - 1) / 50 = 7 routes it here, and the thrown
      // message echoes the tag the view carried.
      case 359: {
        if ("layout/tab_mall_type_0".equals(tag)) {
          return new TabMallTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_mall_type is invalid. Received: " + tag);
      }
      // R.layout.tab_relation_item maps to 360; (360 - 1) / 50 = 7 routes it here, and any other
      // tag reaches the throw.
      case 360: {
        if ("layout/tab_relation_item_0".equals(tag)) {
          return new TabRelationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_relation_item is invalid. Received: " + tag);
      }
      // R.layout.tab_task_title maps to 361, the highest internal id in use; (361 - 1) / 50 = 7,
      // and equals runs on the literal, so a non-String tag fails the check.
      case 361: {
        if ("layout/tab_task_title_0".equals(tag)) {
          return new TabTaskTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_task_title is invalid. Received: " + tag);
      }
    }
    // Reached for any id other than 351 to 361, including ids 362 to 400 that the caller's
    // division would also route to group 7.
    return null;
  }

  /**
   * Entry point for single-root layouts: maps the layout resource id to an internal id, demands a
   * tag on the root view, and delegates to a group method. Returns null for any layout id absent
   * from INTERNAL_LAYOUT_ID_LOOKUP without reading the view at all. Example: a layout mapped to
   * 127 gives (127 - 1) / 50 = 2, so internalGetViewDataBinding2 handles it and checks for the
   * dialog_club_go_play_detail tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no layout is assigned 0, so 0 doubles as
    // the signal that the layout is not in this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are handled; a 0 from a miss skips the tag read and drops to the final
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the case compares against the same object the
      // null check saw; a null view would throw NullPointerException here.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException before any group method runs,
      // separate from the IllegalArgumentException a wrong tag causes later.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 layouts per lookup method
      switch((localizedLayoutId - 1) / 50) {
        // Ids 1 to 50: (1 - 1) / 50 and (50 - 1) / 50 both give 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Ids 151 to 200: (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Ids 201 to 250: (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // Ids 251 to 300: (251 - 1) / 50 = 5 and (300 - 1) / 50 = 5.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Ids 301 to 350: (301 - 1) / 50 = 6 and (350 - 1) / 50 = 6.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
        // Ids 351 to 361 today, since (361 - 1) / 50 = 7; an internal id of 401 or more would give
        // 8, which has no case here, so the method would return null.
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id is unknown to this mapper, or when the quotient matches no group
    // case.
    return null;
  }

  /**
   * Variant taking several root views. It returns null for a null or empty array without touching
   * the lookup; for a layout found in the table it requires the first view to carry a tag. Every
   * path that does not throw returns null, since no group method is called from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both null and zero-length arrays return before views[0] is indexed, which would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form; 0 means the layout is not in this mapper's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; later views in the array are never read.
      final Object tag = views[0].getTag();
      // A missing tag on the first view throws, even though the method would otherwise return null
      // for this layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that does not throw, known layout or not.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Both a null tag and an unknown tag yield
   * 0. Example: "layout/dialog_gift_0" yields R.layout.dialog_gift, while "layout/dialog_gift"
   * without the suffix yields 0, because keys must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answering null early returns 0 without reading InnerLayoutIdLookup, so a null tag never
    // forces that class to load.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys runs InnerLayoutIdLookup's static initializer, which fills all 361
    // entries once; later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when present; a missing key maps to 0 instead of a
    // NullPointerException from unboxing null.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a numeric binding property id into its name from InnerBrLookup, where only ids 0 to
   * 16 are present. SparseArray.get returns null for any other id, and that null is passed
   * straight back. Example: 8 returns "item", 17 returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call loads InnerBrLookup and runs its static block; the table is only read
    // afterward.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and property ids lie outside this class's tables. A new
   * list and new mapper instances are built on every call; nothing is cached.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two additions below, so the backing array never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Insertion order is the order of the returned list: the library's base adapter mapper first,
    // then the com.base mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.DataBinderMapperImpl());
    return result;
  }


  /** Maps binding ids to their property names. */
  private static class InnerBrLookup {
    /**
     * Seventeen slots for keys 0 through 16; SparseArray keeps its keys sorted and finds them by
     * binary search.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Key 0 is stored as "_all", so convertBrIdToString(0) returns that string rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "clubBean");
      sKeys.put(3, "clubRole");
      sKeys.put(4, "data");
      sKeys.put(5, "isJoined");
      sKeys.put(6, "isShowManager");
      sKeys.put(7, "isUpMic");
      sKeys.put(8, "item");
      sKeys.put(9, "mic4Type");
      sKeys.put(10, "mic8Type");
      sKeys.put(11, "onClickListener");
      sKeys.put(12, "rank1");
      sKeys.put(13, "rank2");
      sKeys.put(14, "rank3");
      sKeys.put(15, "showPwd");
      sKeys.put(16, "viewData");
    }
  }

  /** Maps layout tags to their layout resource ids. */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 361 rounds up to a 512-slot table with a resize threshold of 384 at
     * HashMap's default 0.75 load factor, so all 361 entries fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(361);

    static {
      // Each key is the exact tag a root view must carry and matches the literal in the
      // corresponding switch case. A key added here without an entry in INTERNAL_LAYOUT_ID_LOOKUP
      // and a case would let getLayoutId succeed while getDataBinder returns null for that layout.
      sKeys.put("layout/activity_account_secure_0", R.layout.activity_account_secure);
      sKeys.put("layout/activity_active_register_0", R.layout.activity_active_register);
      sKeys.put("layout/activity_add_or_modify_active_0", R.layout.activity_add_or_modify_active);
      sKeys.put("layout/activity_anchor_manger_0", R.layout.activity_anchor_manger);
      sKeys.put("layout/activity_anchor_service_0", R.layout.activity_anchor_service);
      sKeys.put("layout/activity_apply_anchor_0", R.layout.activity_apply_anchor);
      sKeys.put("layout/activity_apply_settle_0", R.layout.activity_apply_settle);
      sKeys.put("layout/activity_assigning_tasks_0", R.layout.activity_assigning_tasks);
      sKeys.put("layout/activity_badge_detail_0", R.layout.activity_badge_detail);
      sKeys.put("layout/activity_badge_home_0", R.layout.activity_badge_home);
      sKeys.put("layout/activity_bank_card_0", R.layout.activity_bank_card);
      sKeys.put("layout/activity_bean_record_0", R.layout.activity_bean_record);
      sKeys.put("layout/activity_bind_alipay_0", R.layout.activity_bind_alipay);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_bind_wechat_phone_0", R.layout.activity_bind_wechat_phone);
      sKeys.put("layout/activity_black_list_0", R.layout.activity_black_list);
      sKeys.put("layout/activity_change_pwd_0", R.layout.activity_change_pwd);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_classify_story_0", R.layout.activity_classify_story);
      sKeys.put("layout/activity_club_black_list_0", R.layout.activity_club_black_list);
      sKeys.put("layout/activity_club_income_0", R.layout.activity_club_income);
      sKeys.put("layout/activity_club_manager_0", R.layout.activity_club_manager);
      sKeys.put("layout/activity_coin_record_0", R.layout.activity_coin_record);
      sKeys.put("layout/activity_common_manager_0", R.layout.activity_common_manager);
      sKeys.put("layout/activity_compelte_info_0", R.layout.activity_compelte_info);
      sKeys.put("layout/activity_create_person_room_0", R.layout.activity_create_person_room);
      sKeys.put("layout/activity_credit_detail_0", R.layout.activity_credit_detail);
      sKeys.put("layout/activity_credit_home_0", R.layout.activity_credit_home);
      sKeys.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      sKeys.put("layout/activity_diamond_record_0", R.layout.activity_diamond_record);
      sKeys.put("layout/activity_dress_up_0", R.layout.activity_dress_up);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_family_audit_0", R.layout.activity_family_audit);
      sKeys.put("layout/activity_family_home_0", R.layout.activity_family_home);
      sKeys.put("layout/activity_family_info_0", R.layout.activity_family_info);
      sKeys.put("layout/activity_family_room_list_0", R.layout.activity_family_room_list);
      sKeys.put("layout/activity_family_room_record_0", R.layout.activity_family_room_record);
      sKeys.put("layout/activity_family_tixian_list_0", R.layout.activity_family_tixian_list);
      sKeys.put("layout/activity_family_user_list_0", R.layout.activity_family_user_list);
      sKeys.put("layout/activity_five_cheese_0", R.layout.activity_five_cheese);
      sKeys.put("layout/activity_focus_fans_0", R.layout.activity_focus_fans);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_game_home_0", R.layout.activity_game_home);
      sKeys.put("layout/activity_game_prepare_0", R.layout.activity_game_prepare);
      sKeys.put("layout/activity_grade_detail_0", R.layout.activity_grade_detail);
      sKeys.put("layout/activity_grade_home_0", R.layout.activity_grade_home);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_jump_club_0", R.layout.activity_jump_club);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_pre_0", R.layout.activity_login_pre);
      sKeys.put("layout/activity_login_pwd_0", R.layout.activity_login_pwd);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mall_home_0", R.layout.activity_mall_home);
      sKeys.put("layout/activity_mall_product_0", R.layout.activity_mall_product);
      sKeys.put("layout/activity_manager_club_active_0", R.layout.activity_manager_club_active);
      sKeys.put("layout/activity_manager_club_anchor_0", R.layout.activity_manager_club_anchor);
      sKeys.put("layout/activity_manager_club_info_0", R.layout.activity_manager_club_info);
      sKeys.put("layout/activity_manager_club_overview_0", R.layout.activity_manager_club_overview);
      sKeys.put("layout/activity_manager_club_reward_0", R.layout.activity_manager_club_reward);
      sKeys.put("layout/activity_manager_club_template_0", R.layout.activity_manager_club_template);
      sKeys.put("layout/activity_manager_detail_0", R.layout.activity_manager_detail);
      sKeys.put("layout/activity_modify_name_or_slogan_0", R.layout.activity_modify_name_or_slogan);
      sKeys.put("layout/activity_music_edit_0", R.layout.activity_music_edit);
      sKeys.put("layout/activity_music_manager_0", R.layout.activity_music_manager);
      sKeys.put("layout/activity_my_assets_0", R.layout.activity_my_assets);
      sKeys.put("layout/activity_my_count_0", R.layout.activity_my_count);
      sKeys.put("layout/activity_my_sign_0", R.layout.activity_my_sign);
      sKeys.put("layout/activity_notify_setting_0", R.layout.activity_notify_setting);
      sKeys.put("layout/activity_open_service_0", R.layout.activity_open_service);
      sKeys.put("layout/activity_person_manager_0", R.layout.activity_person_manager);
      sKeys.put("layout/activity_preview_pic_0", R.layout.activity_preview_pic);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_rank_home_0", R.layout.activity_rank_home);
      sKeys.put("layout/activity_real_auth_0", R.layout.activity_real_auth);
      sKeys.put("layout/activity_recharge_0", R.layout.activity_recharge);
      sKeys.put("layout/activity_relation_create_0", R.layout.activity_relation_create);
      sKeys.put("layout/activity_relation_detail_0", R.layout.activity_relation_detail);
      sKeys.put("layout/activity_relation_home_0", R.layout.activity_relation_home);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_reset_pwd_0", R.layout.activity_reset_pwd);
      sKeys.put("layout/activity_review_sign_0", R.layout.activity_review_sign);
      sKeys.put("layout/activity_schedule_detail_0", R.layout.activity_schedule_detail);
      sKeys.put("layout/activity_schedule_manager_0", R.layout.activity_schedule_manager);
      sKeys.put("layout/activity_schedule_manger_list_0", R.layout.activity_schedule_manger_list);
      sKeys.put("layout/activity_schedule_my_0", R.layout.activity_schedule_my);
      sKeys.put("layout/activity_schedule_my_status_0", R.layout.activity_schedule_my_status);
      sKeys.put("layout/activity_search_family_0", R.layout.activity_search_family);
      sKeys.put("layout/activity_search_friend_0", R.layout.activity_search_friend);
      sKeys.put("layout/activity_send_story_0", R.layout.activity_send_story);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_settle_record_0", R.layout.activity_settle_record);
      sKeys.put("layout/activity_show_my_friend_list_0", R.layout.activity_show_my_friend_list);
      sKeys.put("layout/activity_story_detail_0", R.layout.activity_story_detail);
      sKeys.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
      sKeys.put("layout/activity_task_home_0", R.layout.activity_task_home);
      sKeys.put("layout/activity_teenager_forget_0", R.layout.activity_teenager_forget);
      sKeys.put("layout/activity_teenager_mode_0", R.layout.activity_teenager_mode);
      sKeys.put("layout/activity_third_account_0", R.layout.activity_third_account);
      sKeys.put("layout/activity_tixian_0", R.layout.activity_tixian);
      sKeys.put("layout/activity_update_avatar_0", R.layout.activity_update_avatar);
      sKeys.put("layout/activity_user_privacy_0", R.layout.activity_user_privacy);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/activity_wxentry_0", R.layout.activity_wxentry);
      sKeys.put("layout/activity_wxpay_entry_0", R.layout.activity_wxpay_entry);
      sKeys.put("layout/customer_piker_city_0", R.layout.customer_piker_city);
      sKeys.put("layout/dailog_fivecheese_invite_0", R.layout.dailog_fivecheese_invite);
      sKeys.put("layout/dialog_add_account_type_0", R.layout.dialog_add_account_type);
      sKeys.put("layout/dialog_all_comment_0", R.layout.dialog_all_comment);
      sKeys.put("layout/dialog_ask_0", R.layout.dialog_ask);
      sKeys.put("layout/dialog_ask_delete_account_0", R.layout.dialog_ask_delete_account);
      sKeys.put("layout/dialog_badge_share_0", R.layout.dialog_badge_share);
      sKeys.put("layout/dialog_be_invite_0", R.layout.dialog_be_invite);
      sKeys.put("layout/dialog_birthday_0", R.layout.dialog_birthday);
      sKeys.put("layout/dialog_bottom_list_0", R.layout.dialog_bottom_list);
      sKeys.put("layout/dialog_buy_confirm_0", R.layout.dialog_buy_confirm);
      sKeys.put("layout/dialog_buy_dress_success_0", R.layout.dialog_buy_dress_success);
      sKeys.put("layout/dialog_choose_bank_0", R.layout.dialog_choose_bank);
      sKeys.put("layout/dialog_choose_club_bg_0", R.layout.dialog_choose_club_bg);
      sKeys.put("layout/dialog_choose_verify_mode_0", R.layout.dialog_choose_verify_mode);
      sKeys.put("layout/dialog_cliam_task_0", R.layout.dialog_cliam_task);
      sKeys.put("layout/dialog_club_ask_0", R.layout.dialog_club_ask);
      sKeys.put("layout/dialog_club_card_0", R.layout.dialog_club_card);
      sKeys.put("layout/dialog_club_card_name_edit_0", R.layout.dialog_club_card_name_edit);
      sKeys.put("layout/dialog_club_go_play_0", R.layout.dialog_club_go_play);
      sKeys.put("layout/dialog_club_go_play_detail_0", R.layout.dialog_club_go_play_detail);
      sKeys.put("layout/dialog_club_mic_0", R.layout.dialog_club_mic);
      sKeys.put("layout/dialog_club_more_0", R.layout.dialog_club_more);
      sKeys.put("layout/dialog_club_music_0", R.layout.dialog_club_music);
      sKeys.put("layout/dialog_club_rank_0", R.layout.dialog_club_rank);
      sKeys.put("layout/dialog_club_tick_out_0", R.layout.dialog_club_tick_out);
      sKeys.put("layout/dialog_club_user_0", R.layout.dialog_club_user);
      sKeys.put("layout/dialog_club_user_online_0", R.layout.dialog_club_user_online);
      sKeys.put("layout/dialog_coin_exchange_0", R.layout.dialog_coin_exchange);
      sKeys.put("layout/dialog_create_anchor_0", R.layout.dialog_create_anchor);
      sKeys.put("layout/dialog_dailysign_result_0", R.layout.dialog_dailysign_result);
      sKeys.put("layout/dialog_diamond_exchange_0", R.layout.dialog_diamond_exchange);
      sKeys.put("layout/dialog_family_info_edit_0", R.layout.dialog_family_info_edit);
      sKeys.put("layout/dialog_fun_item_0", R.layout.dialog_fun_item);
      sKeys.put("layout/dialog_game_belose_0", R.layout.dialog_game_belose);
      sKeys.put("layout/dialog_game_chat_invite_0", R.layout.dialog_game_chat_invite);
      sKeys.put("layout/dialog_game_result_0", R.layout.dialog_game_result);
      sKeys.put("layout/dialog_gift_0", R.layout.dialog_gift);
      sKeys.put("layout/dialog_hera_0", R.layout.dialog_hera);
      sKeys.put("layout/dialog_hint_msg_0", R.layout.dialog_hint_msg);
      sKeys.put("layout/dialog_hint_msg_bottom_0", R.layout.dialog_hint_msg_bottom);
      sKeys.put("layout/dialog_hint_realname_0", R.layout.dialog_hint_realname);
      sKeys.put("layout/dialog_input_gift_num_0", R.layout.dialog_input_gift_num);
      sKeys.put("layout/dialog_input_text_0", R.layout.dialog_input_text);
      sKeys.put("layout/dialog_invite_mic_0", R.layout.dialog_invite_mic);
      sKeys.put("layout/dialog_launch_0", R.layout.dialog_launch);
      sKeys.put("layout/dialog_login_hint_0", R.layout.dialog_login_hint);
      sKeys.put("layout/dialog_modify_sex_0", R.layout.dialog_modify_sex);
      sKeys.put("layout/dialog_music_add_action_0", R.layout.dialog_music_add_action);
      sKeys.put("layout/dialog_online_game_0", R.layout.dialog_online_game);
      sKeys.put("layout/dialog_pay_success_0", R.layout.dialog_pay_success);
      sKeys.put("layout/dialog_permission_hint_info_0", R.layout.dialog_permission_hint_info);
      sKeys.put("layout/dialog_pk_status_0", R.layout.dialog_pk_status);
      sKeys.put("layout/dialog_private_chat_0", R.layout.dialog_private_chat);
      sKeys.put("layout/dialog_pwd_code_0", R.layout.dialog_pwd_code);
      sKeys.put("layout/dialog_realname_hint_0", R.layout.dialog_realname_hint);
      sKeys.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
      sKeys.put("layout/dialog_relation_deatail_0", R.layout.dialog_relation_deatail);
      sKeys.put("layout/dialog_relation_invite_0", R.layout.dialog_relation_invite);
      sKeys.put("layout/dialog_schedule_choose_anchor_0", R.layout.dialog_schedule_choose_anchor);
      sKeys.put("layout/dialog_search_family_apply_res_0", R.layout.dialog_search_family_apply_res);
      sKeys.put("layout/dialog_search_family_res_0", R.layout.dialog_search_family_res);
      sKeys.put("layout/dialog_send_prop_0", R.layout.dialog_send_prop);
      sKeys.put("layout/dialog_send_visible_scope_0", R.layout.dialog_send_visible_scope);
      sKeys.put("layout/dialog_serious_product_0", R.layout.dialog_serious_product);
      sKeys.put("layout/dialog_shaixuan_record_0", R.layout.dialog_shaixuan_record);
      sKeys.put("layout/dialog_share_club_0", R.layout.dialog_share_club);
      sKeys.put("layout/dialog_share_music_hint_0", R.layout.dialog_share_music_hint);
      sKeys.put("layout/dialog_signin_0", R.layout.dialog_signin);
      sKeys.put("layout/dialog_single_product_0", R.layout.dialog_single_product);
      sKeys.put("layout/dialog_small_club_0", R.layout.dialog_small_club);
      sKeys.put("layout/dialog_start_pk_option_0", R.layout.dialog_start_pk_option);
      sKeys.put("layout/dialog_system_admin_0", R.layout.dialog_system_admin);
      sKeys.put("layout/dialog_system_admin_fine_0", R.layout.dialog_system_admin_fine);
      sKeys.put("layout/dialog_system_agreement_0", R.layout.dialog_system_agreement);
      sKeys.put("layout/dialog_tixian_protocol_0", R.layout.dialog_tixian_protocol);
      sKeys.put("layout/dialog_update_0", R.layout.dialog_update);
      sKeys.put("layout/dialog_web_view_0", R.layout.dialog_web_view);
      sKeys.put("layout/empty_dialog_0", R.layout.empty_dialog);
      sKeys.put("layout/empty_emotion_add_view_0", R.layout.empty_emotion_add_view);
      sKeys.put("layout/frag_assets_record_list_0", R.layout.frag_assets_record_list);
      sKeys.put("layout/frag_chat_conversation_0", R.layout.frag_chat_conversation);
      sKeys.put("layout/frag_chat_friend_0", R.layout.frag_chat_friend);
      sKeys.put("layout/frag_club_reward_list_0", R.layout.frag_club_reward_list);
      sKeys.put("layout/frag_dress_list_0", R.layout.frag_dress_list);
      sKeys.put("layout/frag_emotion_list_0", R.layout.frag_emotion_list);
      sKeys.put("layout/frag_focus_fans_0", R.layout.frag_focus_fans);
      sKeys.put("layout/frag_focusclub_0", R.layout.frag_focusclub);
      sKeys.put("layout/frag_gift_room_0", R.layout.frag_gift_room);
      sKeys.put("layout/frag_home_club_0", R.layout.frag_home_club);
      sKeys.put("layout/frag_home_club_item_0", R.layout.frag_home_club_item);
      sKeys.put("layout/frag_home_home_0", R.layout.frag_home_home);
      sKeys.put("layout/frag_home_home_bk_0", R.layout.frag_home_home_bk);
      sKeys.put("layout/frag_home_message_0", R.layout.frag_home_message);
      sKeys.put("layout/frag_home_mine_0", R.layout.frag_home_mine);
      sKeys.put("layout/frag_home_square_0", R.layout.frag_home_square);
      sKeys.put("layout/frag_identity_level_detail_0", R.layout.frag_identity_level_detail);
      sKeys.put("layout/frag_item_club_0", R.layout.frag_item_club);
      sKeys.put("layout/frag_level_detail_0", R.layout.frag_level_detail);
      sKeys.put("layout/frag_level_identity_0", R.layout.frag_level_identity);
      sKeys.put("layout/frag_level_user_0", R.layout.frag_level_user);
      sKeys.put("layout/frag_local_emoji_0", R.layout.frag_local_emoji);
      sKeys.put("layout/frag_manager_card_0", R.layout.frag_manager_card);
      sKeys.put("layout/frag_manager_club_0", R.layout.frag_manager_club);
      sKeys.put("layout/frag_manager_focus_0", R.layout.frag_manager_focus);
      sKeys.put("layout/frag_manager_mine_0", R.layout.frag_manager_mine);
      sKeys.put("layout/frag_music_list_0", R.layout.frag_music_list);
      sKeys.put("layout/frag_partyclub_0", R.layout.frag_partyclub);
      sKeys.put("layout/frag_rank_detail_0", R.layout.frag_rank_detail);
      sKeys.put("layout/frag_rank_one_level_0", R.layout.frag_rank_one_level);
      sKeys.put("layout/frag_relation_create_bg_0", R.layout.frag_relation_create_bg);
      sKeys.put("layout/frag_relation_item_info_0", R.layout.frag_relation_item_info);
      sKeys.put("layout/frag_square_item_0", R.layout.frag_square_item);
      sKeys.put("layout/frag_task_daily_0", R.layout.frag_task_daily);
      sKeys.put("layout/frag_task_newer_0", R.layout.frag_task_newer);
      sKeys.put("layout/frag_user_relation_0", R.layout.frag_user_relation);
      sKeys.put("layout/frag_user_uploaded_0", R.layout.frag_user_uploaded);
      sKeys.put("layout/fragment_club_rank_0", R.layout.fragment_club_rank);
      sKeys.put("layout/fragment_gift_list_0", R.layout.fragment_gift_list);
      sKeys.put("layout/item_active_reg_0", R.layout.item_active_reg);
      sKeys.put("layout/item_aihead_list_0", R.layout.item_aihead_list);
      sKeys.put("layout/item_allcomment_0", R.layout.item_allcomment);
      sKeys.put("layout/item_anchor_seveice_config_0", R.layout.item_anchor_seveice_config);
      sKeys.put("layout/item_animator_gift_0", R.layout.item_animator_gift);
      sKeys.put("layout/item_assets_record_0", R.layout.item_assets_record);
      sKeys.put("layout/item_badge_detail_item_0", R.layout.item_badge_detail_item);
      sKeys.put("layout/item_badge_home_0", R.layout.item_badge_home);
      sKeys.put("layout/item_badge_home_item_0", R.layout.item_badge_home_item);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_banner_club_card_0", R.layout.item_banner_club_card);
      sKeys.put("layout/item_black_list_0", R.layout.item_black_list);
      sKeys.put("layout/item_charge_list_0", R.layout.item_charge_list);
      sKeys.put("layout/item_chat_msg_assigning_task_0", R.layout.item_chat_msg_assigning_task);
      sKeys.put("layout/item_chat_msg_emoji_0", R.layout.item_chat_msg_emoji);
      sKeys.put("layout/item_chat_msg_receive_0", R.layout.item_chat_msg_receive);
      sKeys.put("layout/item_chat_msg_receive_game_0", R.layout.item_chat_msg_receive_game);
      sKeys.put("layout/item_chat_msg_relation_0", R.layout.item_chat_msg_relation);
      sKeys.put("layout/item_chat_msg_revoked_0", R.layout.item_chat_msg_revoked);
      sKeys.put("layout/item_chat_msg_send_0", R.layout.item_chat_msg_send);
      sKeys.put("layout/item_chat_msg_send_game_0", R.layout.item_chat_msg_send_game);
      sKeys.put("layout/item_chat_msg_story_notice_0", R.layout.item_chat_msg_story_notice);
      sKeys.put("layout/item_chat_msg_sys_gift_0", R.layout.item_chat_msg_sys_gift);
      sKeys.put("layout/item_chat_msg_sys_text_0", R.layout.item_chat_msg_sys_text);
      sKeys.put("layout/item_chat_msg_system_0", R.layout.item_chat_msg_system);
      sKeys.put("layout/item_choose_bank_0", R.layout.item_choose_bank);
      sKeys.put("layout/item_choose_club_bg_0", R.layout.item_choose_club_bg);
      sKeys.put("layout/item_choose_tv_0", R.layout.item_choose_tv);
      sKeys.put("layout/item_claim_dialog_0", R.layout.item_claim_dialog);
      sKeys.put("layout/item_claim_listrv_0", R.layout.item_claim_listrv);
      sKeys.put("layout/item_club_card_eq_0", R.layout.item_club_card_eq);
      sKeys.put("layout/item_club_def_msg_0", R.layout.item_club_def_msg);
      sKeys.put("layout/item_club_income_0", R.layout.item_club_income);
      sKeys.put("layout/item_club_message_0", R.layout.item_club_message);
      sKeys.put("layout/item_club_mic_0", R.layout.item_club_mic);
      sKeys.put("layout/item_club_mic_emoji_0", R.layout.item_club_mic_emoji);
      sKeys.put("layout/item_club_rank_0", R.layout.item_club_rank);
      sKeys.put("layout/item_club_template_0", R.layout.item_club_template);
      sKeys.put("layout/item_club_top_list_0", R.layout.item_club_top_list);
      sKeys.put("layout/item_conversation_0", R.layout.item_conversation);
      sKeys.put("layout/item_credit_detail_0", R.layout.item_credit_detail);
      sKeys.put("layout/item_credit_foot_0", R.layout.item_credit_foot);
      sKeys.put("layout/item_dialog_conversation_0", R.layout.item_dialog_conversation);
      sKeys.put("layout/item_dress_list_0", R.layout.item_dress_list);
      sKeys.put("layout/item_emoji_banner_adapter_0", R.layout.item_emoji_banner_adapter);
      sKeys.put("layout/item_emoji_rv_0", R.layout.item_emoji_rv);
      sKeys.put("layout/item_emotion_list_0", R.layout.item_emotion_list);
      sKeys.put("layout/item_family_invite_list_0", R.layout.item_family_invite_list);
      sKeys.put("layout/item_family_room_list_0", R.layout.item_family_room_list);
      sKeys.put("layout/item_family_room_record_list_0", R.layout.item_family_room_record_list);
      sKeys.put("layout/item_family_user_list_0", R.layout.item_family_user_list);
      sKeys.put("layout/item_focus_fans_0", R.layout.item_focus_fans);
      sKeys.put("layout/item_game_invite_0", R.layout.item_game_invite);
      sKeys.put("layout/item_game_list_0", R.layout.item_game_list);
      sKeys.put("layout/item_game_online_friend_0", R.layout.item_game_online_friend);
      sKeys.put("layout/item_gift_info_0", R.layout.item_gift_info);
      sKeys.put("layout/item_gift_number_0", R.layout.item_gift_number);
      sKeys.put("layout/item_gift_room_0", R.layout.item_gift_room);
      sKeys.put("layout/item_gift_user_0", R.layout.item_gift_user);
      sKeys.put("layout/item_go_play_type_0", R.layout.item_go_play_type);
      sKeys.put("layout/item_grade_rule_0", R.layout.item_grade_rule);
      sKeys.put("layout/item_hera_0", R.layout.item_hera);
      sKeys.put("layout/item_home_club_detail_0", R.layout.item_home_club_detail);
      sKeys.put("layout/item_home_club_new_0", R.layout.item_home_club_new);
      sKeys.put("layout/item_home_julebu_0", R.layout.item_home_julebu);
      sKeys.put("layout/item_home_topic_recom_0", R.layout.item_home_topic_recom);
      sKeys.put("layout/item_home_tuijian_0", R.layout.item_home_tuijian);
      sKeys.put("layout/item_invite_bind_reward_0", R.layout.item_invite_bind_reward);
      sKeys.put("layout/item_invite_fri_list_0", R.layout.item_invite_fri_list);
      sKeys.put("layout/item_invite_limit_0", R.layout.item_invite_limit);
      sKeys.put("layout/item_invite_task_0", R.layout.item_invite_task);
      sKeys.put("layout/item_mall_dress_0", R.layout.item_mall_dress);
      sKeys.put("layout/item_manager_anchor_0", R.layout.item_manager_anchor);
      sKeys.put("layout/item_manager_card_0", R.layout.item_manager_card);
      sKeys.put("layout/item_manager_club_list_0", R.layout.item_manager_club_list);
      sKeys.put("layout/item_manager_focus_0", R.layout.item_manager_focus);
      sKeys.put("layout/item_mic_dialog_0", R.layout.item_mic_dialog);
      sKeys.put("layout/item_mine_focus_club_0", R.layout.item_mine_focus_club);
      sKeys.put("layout/item_month_choose_0", R.layout.item_month_choose);
      sKeys.put("layout/item_music_info_0", R.layout.item_music_info);
      sKeys.put("layout/item_music_layout_0", R.layout.item_music_layout);
      sKeys.put("layout/item_music_manager_0", R.layout.item_music_manager);
      sKeys.put("layout/item_my_count_0", R.layout.item_my_count);
      sKeys.put("layout/item_open_service_0", R.layout.item_open_service);
      sKeys.put("layout/item_padding_banner_0", R.layout.item_padding_banner);
      sKeys.put("layout/item_preview_pic_0", R.layout.item_preview_pic);
      sKeys.put("layout/item_profile_badge_0", R.layout.item_profile_badge);
      sKeys.put("layout/item_profile_tags_0", R.layout.item_profile_tags);
      sKeys.put("layout/item_rank_type_0", R.layout.item_rank_type);
      sKeys.put("layout/item_rank_user_0", R.layout.item_rank_user);
      sKeys.put("layout/item_real_task_0", R.layout.item_real_task);
      sKeys.put("layout/item_recharge_list_0", R.layout.item_recharge_list);
      sKeys.put("layout/item_rela_list_0", R.layout.item_rela_list);
      sKeys.put("layout/item_rela_user_select_0", R.layout.item_rela_user_select);
      sKeys.put("layout/item_report_type_0", R.layout.item_report_type);
      sKeys.put("layout/item_schedule_choose_anchor_0", R.layout.item_schedule_choose_anchor);
      sKeys.put("layout/item_schedule_detail_0", R.layout.item_schedule_detail);
      sKeys.put("layout/item_schedule_manage_list_0", R.layout.item_schedule_manage_list);
      sKeys.put("layout/item_schedule_manager_0", R.layout.item_schedule_manager);
      sKeys.put("layout/item_schedule_my_0", R.layout.item_schedule_my);
      sKeys.put("layout/item_schedule_my_status_0", R.layout.item_schedule_my_status);
      sKeys.put("layout/item_search_friend_0", R.layout.item_search_friend);
      sKeys.put("layout/item_send_choose_pic_0", R.layout.item_send_choose_pic);
      sKeys.put("layout/item_send_rv_topic_0", R.layout.item_send_rv_topic);
      sKeys.put("layout/item_settlement_list_0", R.layout.item_settlement_list);
      sKeys.put("layout/item_square_0", R.layout.item_square);
      sKeys.put("layout/item_square_hot_0", R.layout.item_square_hot);
      sKeys.put("layout/item_square_hot_topic_0", R.layout.item_square_hot_topic);
      sKeys.put("layout/item_square_nine_imageview_0", R.layout.item_square_nine_imageview);
      sKeys.put("layout/item_story_detail_comment_0", R.layout.item_story_detail_comment);
      sKeys.put("layout/item_system_user_duck_0", R.layout.item_system_user_duck);
      sKeys.put("layout/item_system_user_level_0", R.layout.item_system_user_level);
      sKeys.put("layout/item_task_list_0", R.layout.item_task_list);
      sKeys.put("layout/item_third_account_item_0", R.layout.item_third_account_item);
      sKeys.put("layout/item_tixian_record_list_0", R.layout.item_tixian_record_list);
      sKeys.put("layout/item_user_online_0", R.layout.item_user_online);
      sKeys.put("layout/layout_all_emoji_0", R.layout.layout_all_emoji);
      sKeys.put("layout/layout_chat_gift_0", R.layout.layout_chat_gift);
      sKeys.put("layout/layout_club_join_0", R.layout.layout_club_join);
      sKeys.put("layout/layout_club_mic_0", R.layout.layout_club_mic);
      sKeys.put("layout/layout_gift_broadcast_0", R.layout.layout_gift_broadcast);
      sKeys.put("layout/layout_music_edit_popup_0", R.layout.layout_music_edit_popup);
      sKeys.put("layout/layout_music_voice_volume_0", R.layout.layout_music_voice_volume);
      sKeys.put("layout/layout_person_club_mic_0", R.layout.layout_person_club_mic);
      sKeys.put("layout/layout_popup_voice_input_0", R.layout.layout_popup_voice_input);
      sKeys.put("layout/layout_user_join_room_0", R.layout.layout_user_join_room);
      sKeys.put("layout/pop_emotion_item_0", R.layout.pop_emotion_item);
      sKeys.put("layout/popup_chat_more_0", R.layout.popup_chat_more);
      sKeys.put("layout/popup_chat_msg_item_0", R.layout.popup_chat_msg_item);
      sKeys.put("layout/popup_gift_number_0", R.layout.popup_gift_number);
      sKeys.put("layout/popup_rank_daytype_0", R.layout.popup_rank_daytype);
      sKeys.put("layout/popup_user_profile_more_0", R.layout.popup_user_profile_more);
      sKeys.put("layout/tab_mall_home_0", R.layout.tab_mall_home);
      sKeys.put("layout/tab_mall_type_0", R.layout.tab_mall_type);
      sKeys.put("layout/tab_relation_item_0", R.layout.tab_relation_item);
      sKeys.put("layout/tab_task_title_0", R.layout.tab_task_title);
    }
  }
}
