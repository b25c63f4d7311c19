/*
 * Builds three fixed lookup tables keyed by Class objects and answers queries against them.
 * Presenter classes map to view-state provider objects, view classes map to lists of presenter
 * binders, and view-state strategy classes map to one shared strategy instance each. The three
 * static blocks fill the tables in textual order when the class is initialized, which happens no
 * later than the first call to any of its static methods, so every lookup sees fully built tables.
 * After that nothing here writes to the maps; each public method only reads one table and returns
 * null for a class without an entry.
 */
package com.arellomobile.mvp;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SingleStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.quavolio.android.app.activity.DashboardActivity;
import com.quavolio.android.app.activity.DashboardActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.base.trainings.presenter.checking_failed.TrainingCheckingFailedPresenter;
import com.quavolio.android.clean.presentation.base.trainings.presenter.checking_failed.TrainingCheckingFailedPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.base.trainings.presenter.failed.ReadingOrListeningTrainingFailedPresenter;
import com.quavolio.android.clean.presentation.base.trainings.presenter.failed.ReadingOrListeningTrainingFailedPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.base.trainings.presenter.finish.TrainingFinishPresenter;
import com.quavolio.android.clean.presentation.base.trainings.presenter.finish.TrainingFinishPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.base.trainings.presenter.pause.ReadingOrListeningTrainingPausePresenter;
import com.quavolio.android.clean.presentation.base.trainings.presenter.pause.ReadingOrListeningTrainingPausePresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.base.trainings.presenter.start.TrainingStartPresenter;
import com.quavolio.android.clean.presentation.base.trainings.presenter.start.TrainingStartPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.base.trainings.presenter.training_flow.ReadingOrListeningTrainingFlowPresenter;
import com.quavolio.android.clean.presentation.base.trainings.presenter.training_flow.ReadingOrListeningTrainingFlowPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.base.trainings.presenter.trainings_materials.TrainingsMaterialsPresenter;
import com.quavolio.android.clean.presentation.base.trainings.presenter.trainings_materials.TrainingsMaterialsPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.base.trainings.presenter.translate.TrainingTranslatePresenter;
import com.quavolio.android.clean.presentation.base.trainings.presenter.translate.TrainingTranslatePresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.base.trainings.view.ReadingOrListeningTrainingFailedFragment;
import com.quavolio.android.clean.presentation.base.trainings.view.ReadingOrListeningTrainingFailedFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.base.trainings.view.ReadingOrListeningTrainingPauseFragment;
import com.quavolio.android.clean.presentation.base.trainings.view.ReadingOrListeningTrainingPauseFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.base.trainings.view.checking_failed.ReadingOrListeningTrainingCheckingFailedFragment;
import com.quavolio.android.clean.presentation.base.trainings.view.checking_failed.ReadingOrListeningTrainingCheckingFailedFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.base.trainings.view.finish.ReadingOrListeningTrainingFinishFragment;
import com.quavolio.android.clean.presentation.base.trainings.view.finish.ReadingOrListeningTrainingFinishFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.base.trainings.view.start.ReadingOrListeningTrainingStartFragment;
import com.quavolio.android.clean.presentation.base.trainings.view.start.ReadingOrListeningTrainingStartFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.base.trainings.view.training_flow.ReadingOrListeningTrainingFlowFragment;
import com.quavolio.android.clean.presentation.base.trainings.view.training_flow.ReadingOrListeningTrainingFlowFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.base.trainings.view.training_translate.TrainingTranslateFragment;
import com.quavolio.android.clean.presentation.base.trainings.view.training_translate.TrainingTranslateFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.base.trainings.view.trainings_materials.ReadingAndListeningTrainingsMaterialsFragment;
import com.quavolio.android.clean.presentation.base.trainings.view.trainings_materials.ReadingAndListeningTrainingsMaterialsFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.dashboard.presenter.DashboardPresenter;
import com.quavolio.android.clean.presentation.level_change.presenter.LevelChangePresenter;
import com.quavolio.android.clean.presentation.level_change.presenter.LevelChangePresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.level_change.view.LevelChangeFragment;
import com.quavolio.android.clean.presentation.level_change.view.LevelChangeFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.dashboard.presenter.DashboardPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.dashboard.presenter.StudyPresenter;
import com.quavolio.android.clean.presentation.dashboard.presenter.StudyPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.express_course.presenter.course.ExpressCoursePresenter;
import com.quavolio.android.clean.presentation.express_course.presenter.course.ExpressCoursePresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.express_course.presenter.dashboard.ExpressCourseDashboardPresenter;
import com.quavolio.android.clean.presentation.express_course.presenter.dashboard.ExpressCourseDashboardPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.express_course.presenter.finish.ExpressCourseFinishPresenter;
import com.quavolio.android.clean.presentation.express_course.presenter.finish.ExpressCourseFinishPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.express_course.presenter.lesson.ExpressCourseLessonPresenter;
import com.quavolio.android.clean.presentation.express_course.presenter.lesson.ExpressCourseLessonPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.express_course.presenter.lesson.ExpressCoursePractiesPresenter;
import com.quavolio.android.clean.presentation.express_course.presenter.lesson.ExpressCoursePractiesPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.express_course.presenter.lesson.ExpressCourseTestPresenter;
import com.quavolio.android.clean.presentation.express_course.presenter.lesson.ExpressCourseTestPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.express_course.presenter.module.ExpressCourseModulePresenter;
import com.quavolio.android.clean.presentation.express_course.presenter.module.ExpressCourseModulePresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.express_course.view.course.ExpressCourseActivity;
import com.quavolio.android.clean.presentation.express_course.view.course.ExpressCourseActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.express_course.view.dashboard.ExpressCourseDashboardActivity;
import com.quavolio.android.clean.presentation.express_course.view.dashboard.ExpressCourseDashboardActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.express_course.view.finish.ExpressCourseFinishActivity;
import com.quavolio.android.clean.presentation.express_course.view.finish.ExpressCourseFinishActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.express_course.view.lesson.ExpressCourseLessonActivity;
import com.quavolio.android.clean.presentation.express_course.view.lesson.ExpressCourseLessonActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.express_course.view.lesson.ExpressCoursePracticesFragment;
import com.quavolio.android.clean.presentation.express_course.view.lesson.ExpressCoursePracticesFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.express_course.view.lesson.ExpressCourseTestActivity;
import com.quavolio.android.clean.presentation.express_course.view.lesson.ExpressCourseTestActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.express_course.view.module.ExpressCourseModuleActivity;
import com.quavolio.android.clean.presentation.express_course.view.module.ExpressCourseModuleActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.grammar.presenter.complite.GrammarComplitePresenter;
import com.quavolio.android.clean.presentation.grammar.presenter.complite.GrammarComplitePresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.grammar.presenter.describe.GrammarDescribePresenter;
import com.quavolio.android.clean.presentation.grammar.presenter.describe.GrammarDescribePresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.grammar.presenter.info.GrammarInfoPresenter;
import com.quavolio.android.clean.presentation.grammar.presenter.info.GrammarInfoPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.grammar.presenter.questions.GrammarTrainingQuestionsPresenter;
import com.quavolio.android.clean.presentation.grammar.presenter.questions.GrammarTrainingQuestionsPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.grammar.presenter.rules.GrammarRulesPresenter;
import com.quavolio.android.clean.presentation.grammar.presenter.rules.GrammarRulesPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.grammar.view.complite.GrammarCompliteActivity;
import com.quavolio.android.clean.presentation.grammar.view.complite.GrammarCompliteActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.grammar.view.describe.GrammarDescribeActivity;
import com.quavolio.android.clean.presentation.grammar.view.describe.GrammarDescribeActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.grammar.view.info.GrammarInfoActivity;
import com.quavolio.android.clean.presentation.grammar.view.info.GrammarInfoActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.grammar.view.questions.GrammarTrainingQuestionsFragment;
import com.quavolio.android.clean.presentation.grammar.view.questions.GrammarTrainingQuestionsFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.grammar.view.rules.GrammarRulesActivity;
import com.quavolio.android.clean.presentation.grammar.view.rules.GrammarRulesActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.insert_space_training.presenter.finish.InsertSpaceFinishPresenter;
import com.quavolio.android.clean.presentation.insert_space_training.presenter.finish.InsertSpaceFinishPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.insert_space_training.presenter.start.InsertSpaceTrainingStartPresenter;
import com.quavolio.android.clean.presentation.insert_space_training.presenter.start.InsertSpaceTrainingStartPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.insert_space_training.presenter.training.InsertSpaceTrainingPresenter;
import com.quavolio.android.clean.presentation.insert_space_training.presenter.training.InsertSpaceTrainingPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.insert_space_training.presenter.translate.TranslatePresenter;
import com.quavolio.android.clean.presentation.insert_space_training.presenter.translate.TranslatePresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.insert_space_training.view.finish.InsertSpaceFinishActivity;
import com.quavolio.android.clean.presentation.insert_space_training.view.finish.InsertSpaceFinishActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.insert_space_training.view.start.InsertSpaceTrainingStartActivity;
import com.quavolio.android.clean.presentation.insert_space_training.view.start.InsertSpaceTrainingStartActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.insert_space_training.view.training.InsertSpaceTrainingActivity;
import com.quavolio.android.clean.presentation.insert_space_training.view.training.InsertSpaceTrainingActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.insert_space_training.view.translate.TranslateActivity;
import com.quavolio.android.clean.presentation.insert_space_training.view.translate.TranslateActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.insert_words_training.InsertWordsTrainingFragment;
import com.quavolio.android.clean.presentation.insert_words_training.InsertWordsTrainingFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.insert_words_training.InsertWordsTrainingPresenter;
import com.quavolio.android.clean.presentation.insert_words_training.InsertWordsTrainingPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.interests.presenter.InterestsPresenter;
import com.quavolio.android.clean.presentation.interests.presenter.InterestsPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.interests.view.InterestsActivity;
import com.quavolio.android.clean.presentation.interests.view.InterestsActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.login.presenter.BindAccountsPresenter;
import com.quavolio.android.clean.presentation.login.presenter.BindAccountsPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.login.presenter.LoginPresenter;
import com.quavolio.android.clean.presentation.login.presenter.LoginPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.login.presenter.RegistrationPresenter;
import com.quavolio.android.clean.presentation.login.presenter.RegistrationPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.login.presenter.RestorePasswordPresenter;
import com.quavolio.android.clean.presentation.login.presenter.RestorePasswordPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.login.presenter.SelectLanguagePresenter;
import com.quavolio.android.clean.presentation.login.presenter.SelectLanguagePresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.login.presenter.SetMailPresenter;
import com.quavolio.android.clean.presentation.login.presenter.SetMailPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.payments.presenter.GmsPremiumPresenter;
import com.quavolio.android.clean.presentation.payments.presenter.GmsPremiumPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.payments.view.PremiumFragment;
import com.quavolio.android.clean.presentation.payments.view.PremiumFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.promo.presenter.PromoPresenter;
import com.quavolio.android.clean.presentation.promo.presenter.PromoPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.promo.view.PromoFragment;
import com.quavolio.android.clean.presentation.promo.view.PromoFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.select_material.presenter.SelectMaterialPresenter;
import com.quavolio.android.clean.presentation.select_material.presenter.SelectMaterialPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.select_material.view.SelectMaterialActivity;
import com.quavolio.android.clean.presentation.select_material.view.SelectMaterialActivity$$PresentersBinder;
import com.quavolio.android.clean.presentation.translate.presenter.TranslateDialogPresenter;
import com.quavolio.android.clean.presentation.translate.presenter.TranslateDialogPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.translate_dialog.view.TranslateDialogFragment;
import com.quavolio.android.clean.presentation.translate_dialog.view.TranslateDialogFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.welcome_personal_plan_loader.PersonalPlanLoaderFragment;
import com.quavolio.android.clean.presentation.welcome_personal_plan_loader.PersonalPlanLoaderFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.welcome_personal_plan_loader.WelcomePersonalPlanLoaderPresenter;
import com.quavolio.android.clean.presentation.welcome_personal_plan_loader.WelcomePersonalPlanLoaderPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.welcome_test.finish.WelcomeTestFinishFragment;
import com.quavolio.android.clean.presentation.welcome_test.finish.WelcomeTestFinishFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.welcome_test.finish.WelcomeTestFinishPresenter;
import com.quavolio.android.clean.presentation.welcome_test.finish.WelcomeTestFinishPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.welcome_test.manual.presenter.WelcomeTestManualPresenter;
import com.quavolio.android.clean.presentation.welcome_test.manual.presenter.WelcomeTestManualPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.welcome_test.manual.view.WelcomeTestManualFragment;
import com.quavolio.android.clean.presentation.welcome_test.manual.view.WelcomeTestManualFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.welcome_test.pause.WelcomeTestPauseFragment;
import com.quavolio.android.clean.presentation.welcome_test.pause.WelcomeTestPauseFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.welcome_test.pause.presenter.WelcomeTestPausePresenter;
import com.quavolio.android.clean.presentation.welcome_test.pause.presenter.WelcomeTestPausePresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.welcome_test.questions.presenter.WelcomeTestQuestionsPresenter;
import com.quavolio.android.clean.presentation.welcome_test.questions.presenter.WelcomeTestQuestionsPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.welcome_test.questions.view.WelcomeTestQuestionsFragment;
import com.quavolio.android.clean.presentation.welcome_test.questions.view.WelcomeTestQuestionsFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.welcome_test.results.WelcomeTestResultsFragment;
import com.quavolio.android.clean.presentation.welcome_test.results.WelcomeTestResultsFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.welcome_test.results.WelcomeTestResultsPresenter;
import com.quavolio.android.clean.presentation.welcome_test.results.WelcomeTestResultsPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.welcome_test.suggestion.WelcomeTestSuggestionFragment;
import com.quavolio.android.clean.presentation.welcome_test.suggestion.WelcomeTestSuggestionFragment$$PresentersBinder;
import com.quavolio.android.clean.presentation.welcome_test.suggestion.WelcomeTestSuggestionPresenter;
import com.quavolio.android.clean.presentation.welcome_test.suggestion.WelcomeTestSuggestionPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatNamePresenter;
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatNamePresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectBirthDatePresenter;
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectBirthDatePresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectLevelPresenter;
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectLevelPresenter$$ViewStateProvider;
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectSexPresenter;
import com.quavolio.android.clean.presentation.welcomechat.presenter.WelcomeChatSelectSexPresenter$$ViewStateProvider;
import com.quavolio.android.neo.app.fragment.dashboard.NeoStudyFragment;
import com.quavolio.android.neo.app.fragment.dashboard.NeoStudyFragment$$PresentersBinder;
import com.quavolio.android.neo.app.fragment.login.BindAccountFragment;
import com.quavolio.android.neo.app.fragment.login.BindAccountFragment$$PresentersBinder;
import com.quavolio.android.neo.app.fragment.login.LoginFragment;
import com.quavolio.android.neo.app.fragment.login.LoginFragment$$PresentersBinder;
import com.quavolio.android.neo.app.fragment.login.RegistrationFragment;
import com.quavolio.android.neo.app.fragment.login.RegistrationFragment$$PresentersBinder;
import com.quavolio.android.neo.app.fragment.login.RestorePasswordFragment;
import com.quavolio.android.neo.app.fragment.login.RestorePasswordFragment$$PresentersBinder;
import com.quavolio.android.neo.app.fragment.login.SelectEmailLanguageFragment;
import com.quavolio.android.neo.app.fragment.login.SelectEmailLanguageFragment$$PresentersBinder;
import com.quavolio.android.neo.app.fragment.login.SelectLanguageFragment;
import com.quavolio.android.neo.app.fragment.login.SelectLanguageFragment$$PresentersBinder;
import com.quavolio.android.neo.app.fragment.study.ListeningTrainingListFragment;
import com.quavolio.android.neo.app.fragment.study.ListeningTrainingListFragment$$PresentersBinder;
import com.quavolio.android.neo.app.fragment.study.ReadingTrainingListFragment;
import com.quavolio.android.neo.app.fragment.study.ReadingTrainingListFragment$$PresentersBinder;
import com.quavolio.android.neo.app.fragment.study.presenter.AudioTrainingListPresenter;
import com.quavolio.android.neo.app.fragment.study.presenter.AudioTrainingListPresenter$$ViewStateProvider;
import com.quavolio.android.neo.app.fragment.study.presenter.ReadingTrainingListPresenter;
import com.quavolio.android.neo.app.fragment.study.presenter.ReadingTrainingListPresenter$$ViewStateProvider;
import com.quavolio.android.neo.app.fragment.welcomechat.SurveySelectLevelFragment;
import com.quavolio.android.neo.app.fragment.welcomechat.SurveySelectLevelFragment$$PresentersBinder;
import com.quavolio.android.neo.app.fragment.welcomechat.WelcomeChatNameFragment;
import com.quavolio.android.neo.app.fragment.welcomechat.WelcomeChatNameFragment$$PresentersBinder;
import com.quavolio.android.neo.app.fragment.welcomechat.WelcomeChatSelectBirthDateFragment;
import com.quavolio.android.neo.app.fragment.welcomechat.WelcomeChatSelectBirthDateFragment$$PresentersBinder;
import com.quavolio.android.neo.app.fragment.welcomechat.WelcomeChatSelectSexFragment;
import com.quavolio.android.neo.app.fragment.welcomechat.WelcomeChatSelectSexFragment$$PresentersBinder;
import com.quavolio.android.wxapi.WXEntryActivity;
import com.quavolio.android.wxapi.WXEntryActivity$$PresentersBinder;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment.RecreateSentencesQuestionsFragment;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment.RecreateSentencesQuestionsFragment$$PresentersBinder;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment.RecreateSentencesResultFragment;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment.RecreateSentencesResultFragment$$PresentersBinder;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment.RecreateSentencesTrainingDetailFragment;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment.RecreateSentencesTrainingDetailFragment$$PresentersBinder;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment.TrainingPrepareAudioFragment;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.fragment.TrainingPrepareAudioFragment$$PresentersBinder;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.RecreateSentencesFinishDetailPresenter;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.RecreateSentencesFinishDetailPresenter$$ViewStateProvider;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.RecreateSentencesFinishResultPresenter;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.RecreateSentencesFinishResultPresenter$$ViewStateProvider;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.RecreateSentencesMechanicPresenter;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.RecreateSentencesMechanicPresenter$$ViewStateProvider;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.TrainingRecreateSentencesStartPresenter;
import com.quavolio.modules.features.audio_training.training_recreate_sentences.presentation.presenter.TrainingRecreateSentencesStartPresenter$$ViewStateProvider;
import com.quavolio.modules.features.battles.presentation.presenter.BattleDetailsPresenter;
import com.quavolio.modules.features.battles.presentation.presenter.BattleDetailsPresenter$$ViewStateProvider;
import com.quavolio.modules.features.battles.presentation.presenter.BattleFinishPresenter;
import com.quavolio.modules.features.battles.presentation.presenter.BattleFinishPresenter$$ViewStateProvider;
import com.quavolio.modules.features.battles.presentation.presenter.BattlePlayerWaitingPresenter;
import com.quavolio.modules.features.battles.presentation.presenter.BattlePlayerWaitingPresenter$$ViewStateProvider;
import com.quavolio.modules.features.battles.presentation.presenter.BattlesListPresenter;
import com.quavolio.modules.features.battles.presentation.presenter.BattlesListPresenter$$ViewStateProvider;
import com.quavolio.modules.features.battles.presentation.presenter.LeaderBoardPresenter;
import com.quavolio.modules.features.battles.presentation.presenter.LeaderBoardPresenter$$ViewStateProvider;
import com.quavolio.modules.features.battles.presentation.view.fragment.BattleDetailsFragment;
import com.quavolio.modules.features.battles.presentation.view.fragment.BattleDetailsFragment$$PresentersBinder;
import com.quavolio.modules.features.battles.presentation.view.fragment.BattleFinishFragment;
import com.quavolio.modules.features.battles.presentation.view.fragment.BattleFinishFragment$$PresentersBinder;
import com.quavolio.modules.features.battles.presentation.view.fragment.BattlePlayersWaitingFragment;
import com.quavolio.modules.features.battles.presentation.view.fragment.BattlePlayersWaitingFragment$$PresentersBinder;
import com.quavolio.modules.features.battles.presentation.view.fragment.BattlesListFragment;
import com.quavolio.modules.features.battles.presentation.view.fragment.BattlesListFragment$$PresentersBinder;
import com.quavolio.modules.features.battles.presentation.view.fragment.LeaderBoardFragment;
import com.quavolio.modules.features.battles.presentation.view.fragment.LeaderBoardFragment$$PresentersBinder;
import com.quavolio.modules.features.battles.presentation.view.fragment.TvBattleFinishFragment;
import com.quavolio.modules.features.battles.presentation.view.fragment.TvBattleFinishFragment$$PresentersBinder;
import com.quavolio.modules.features.challenge.presentation.presenter.StartChallengePresenter;
import com.quavolio.modules.features.challenge.presentation.presenter.StartChallengePresenter$$ViewStateProvider;
import com.quavolio.modules.features.challenge.presentation.view.fragment.StartChallengeFragmentDialog;
import com.quavolio.modules.features.challenge.presentation.view.fragment.StartChallengeFragmentDialog$$PresentersBinder;
import com.quavolio.modules.features.dashboard.presentation.presenter.HomeDashboardPresenter;
import com.quavolio.modules.features.dashboard.presentation.presenter.HomeDashboardPresenter$$ViewStateProvider;
import com.quavolio.modules.features.dashboard.presentation.presenter.HomeTabPresenter;
import com.quavolio.modules.features.dashboard.presentation.presenter.HomeTabPresenter$$ViewStateProvider;
import com.quavolio.modules.features.dashboard.presentation.view.fragment.HomeDashboardFragment;
import com.quavolio.modules.features.dashboard.presentation.view.fragment.HomeDashboardFragment$$PresentersBinder;
import com.quavolio.modules.features.dashboard.presentation.view.fragment.HomeTabFragment;
import com.quavolio.modules.features.dashboard.presentation.view.fragment.HomeTabFragment$$PresentersBinder;
import com.quavolio.modules.features.jungle.presentation.presenter.JungleFullCollectionsPresenter;
import com.quavolio.modules.features.jungle.presentation.presenter.JungleFullCollectionsPresenter$$ViewStateProvider;
import com.quavolio.modules.features.jungle.presentation.presenter.JungleInstructionWithClickableElementsPresenter;
import com.quavolio.modules.features.jungle.presentation.presenter.JungleInstructionWithClickableElementsPresenter$$ViewStateProvider;
import com.quavolio.modules.features.jungle.presentation.presenter.JungleSearchFilterPresenter;
import com.quavolio.modules.features.jungle.presentation.presenter.JungleSearchFilterPresenter$$ViewStateProvider;
import com.quavolio.modules.features.jungle.presentation.presenter.JungleUserCollectionPresenter;
import com.quavolio.modules.features.jungle.presentation.presenter.JungleUserCollectionPresenter$$ViewStateProvider;
import com.quavolio.modules.features.jungle.presentation.presenter.NeoJungleCategoryPresenter;
import com.quavolio.modules.features.jungle.presentation.presenter.NeoJungleCategoryPresenter$$ViewStateProvider;
import com.quavolio.modules.features.jungle.presentation.presenter.NeoJungleNavigationPresenter;
import com.quavolio.modules.features.jungle.presentation.presenter.NeoJungleNavigationPresenter$$ViewStateProvider;
import com.quavolio.modules.features.jungle.presentation.view.fragment.JungleAllCollectionsFragment;
import com.quavolio.modules.features.jungle.presentation.view.fragment.JungleAllCollectionsFragment$$PresentersBinder;
import com.quavolio.modules.features.jungle.presentation.view.fragment.JungleInstructionWithClickableElementsDialogFragment;
import com.quavolio.modules.features.jungle.presentation.view.fragment.JungleInstructionWithClickableElementsDialogFragment$$PresentersBinder;
import com.quavolio.modules.features.jungle.presentation.view.fragment.JungleItemsWithSearchFragment;
import com.quavolio.modules.features.jungle.presentation.view.fragment.JungleItemsWithSearchFragment$$PresentersBinder;
import com.quavolio.modules.features.jungle.presentation.view.fragment.JungleUserCollectionFragment;
import com.quavolio.modules.features.jungle.presentation.view.fragment.JungleUserCollectionFragment$$PresentersBinder;
import com.quavolio.modules.features.jungle.presentation.view.fragment.NeoJungleMainScreenFragment;
import com.quavolio.modules.features.jungle.presentation.view.fragment.NeoJungleMainScreenFragment$$PresentersBinder;
import com.quavolio.modules.features.jungle.presentation.view.fragment.NeoJungleSelectedCategoryContentFragment;
import com.quavolio.modules.features.jungle.presentation.view.fragment.NeoJungleSelectedCategoryContentFragment$$PresentersBinder;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleAdditionalActionPresenter;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleAdditionalActionPresenter$$ViewStateProvider;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleFinishPresenter;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleFinishPresenter$$ViewStateProvider;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleLoadMaterialDialogPresenter;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleLoadMaterialDialogPresenter$$ViewStateProvider;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleReaderPresenter;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleReaderPresenter$$ViewStateProvider;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleTextSettingsPresenter;
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleTextSettingsPresenter$$ViewStateProvider;
import com.quavolio.modules.features.jungle_text.view.fragment.JungleAdditionalActionDialogFragment;
import com.quavolio.modules.features.jungle_text.view.fragment.JungleAdditionalActionDialogFragment$$PresentersBinder;
import com.quavolio.modules.features.jungle_text.view.fragment.JungleBookFragment;
import com.quavolio.modules.features.jungle_text.view.fragment.JungleBookFragment$$PresentersBinder;
import com.quavolio.modules.features.jungle_text.view.fragment.JungleFinishFragment;
import com.quavolio.modules.features.jungle_text.view.fragment.JungleFinishFragment$$PresentersBinder;
import com.quavolio.modules.features.jungle_text.view.fragment.JungleLoadMaterialDialogFragment;
import com.quavolio.modules.features.jungle_text.view.fragment.JungleLoadMaterialDialogFragment$$PresentersBinder;
import com.quavolio.modules.features.jungle_text.view.fragment.JungleTextSettingsDialogFragment;
import com.quavolio.modules.features.jungle_text.view.fragment.JungleTextSettingsDialogFragment$$PresentersBinder;
import com.quavolio.modules.features.jungle_translate_dialog.presentation.presenter.JungleTranslateDialogPresenter;
import com.quavolio.modules.features.jungle_translate_dialog.presentation.presenter.JungleTranslateDialogPresenter$$ViewStateProvider;
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.JungleTranslateDialogFragment;
import com.quavolio.modules.features.jungle_translate_dialog.presentation.view.JungleTranslateDialogFragment$$PresentersBinder;
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoMainPresenter;
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoMainPresenter$$ViewStateProvider;
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoSubtitleInstructionPresenter;
import com.quavolio.modules.features.jungle_video.presentation.JungleVideoSubtitleInstructionPresenter$$ViewStateProvider;
import com.quavolio.modules.features.jungle_video.presentation.TedVideoPresenter;
import com.quavolio.modules.features.jungle_video.presentation.TedVideoPresenter$$ViewStateProvider;
import com.quavolio.modules.features.jungle_video.presentation.YouTubePresenter;
import com.quavolio.modules.features.jungle_video.presentation.YouTubePresenter$$ViewStateProvider;
import com.quavolio.modules.features.jungle_video.presentation.view.JungleSubtitleInstructionFragment;
import com.quavolio.modules.features.jungle_video.presentation.view.JungleSubtitleInstructionFragment$$PresentersBinder;
import com.quavolio.modules.features.jungle_video.presentation.view.NeoJungleVideoContentActivity;
import com.quavolio.modules.features.jungle_video.presentation.view.NeoJungleVideoContentActivity$$PresentersBinder;
import com.quavolio.modules.features.jungle_video.presentation.view.TedVideoFragment;
import com.quavolio.modules.features.jungle_video.presentation.view.TedVideoFragment$$PresentersBinder;
import com.quavolio.modules.features.jungle_video.presentation.view.YouTubeFragment;
import com.quavolio.modules.features.jungle_video.presentation.view.YouTubeFragment$$PresentersBinder;
import com.quavolio.modules.features.language.presentation.presenter.CheckUserConfigPresenter;
import com.quavolio.modules.features.language.presentation.presenter.CheckUserConfigPresenter$$ViewStateProvider;
import com.quavolio.modules.features.language.presentation.presenter.NativeLanguagePresenter;
import com.quavolio.modules.features.language.presentation.presenter.NativeLanguagePresenter$$ViewStateProvider;
import com.quavolio.modules.features.language.presentation.presenter.NativeLanguagesListPresenter;
import com.quavolio.modules.features.language.presentation.presenter.NativeLanguagesListPresenter$$ViewStateProvider;
import com.quavolio.modules.features.language.presentation.presenter.ProfileActivatedLanguagePresenter;
import com.quavolio.modules.features.language.presentation.presenter.ProfileActivatedLanguagePresenter$$ViewStateProvider;
import com.quavolio.modules.features.language.presentation.presenter.ProfileAllLanguagePresenter;
import com.quavolio.modules.features.language.presentation.presenter.ProfileAllLanguagePresenter$$ViewStateProvider;
import com.quavolio.modules.features.language.presentation.view.fragment.ActiveLanguageFragment;
import com.quavolio.modules.features.language.presentation.view.fragment.ActiveLanguageFragment$$PresentersBinder;
import com.quavolio.modules.features.language.presentation.view.fragment.AllLanguageFragment;
import com.quavolio.modules.features.language.presentation.view.fragment.AllLanguageFragment$$PresentersBinder;
import com.quavolio.modules.features.language.presentation.view.fragment.ChangeNativeLanguageFragment;
import com.quavolio.modules.features.language.presentation.view.fragment.ChangeNativeLanguageFragment$$PresentersBinder;
import com.quavolio.modules.features.language.presentation.view.fragment.ChangeTariffNoticeDialog;
import com.quavolio.modules.features.language.presentation.view.fragment.ChangeTariffNoticeDialog$$PresentersBinder;
import com.quavolio.modules.features.language.presentation.view.fragment.NativeLanguagesBottomSheetDialog;
import com.quavolio.modules.features.language.presentation.view.fragment.NativeLanguagesBottomSheetDialog$$PresentersBinder;
import com.quavolio.modules.features.leo_config.presentation.presenter.ConfigurationPresenter;
import com.quavolio.modules.features.leo_config.presentation.presenter.ConfigurationPresenter$$ViewStateProvider;
import com.quavolio.modules.features.leo_config.presentation.view.LeoConfigurationFragment;
import com.quavolio.modules.features.leo_config.presentation.view.LeoConfigurationFragment$$PresentersBinder;
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideDialogFragment;
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideDialogFragment$$PresentersBinder;
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideFragment;
import com.quavolio.modules.features.leo_guide.presentation.LeoGuideFragment$$PresentersBinder;
import com.quavolio.modules.features.leo_guide.presentation.LeoGuidePresenter;
import com.quavolio.modules.features.leo_guide.presentation.LeoGuidePresenter$$ViewStateProvider;
import com.quavolio.modules.features.leo_guide.presentation.presenter.LeoGuideBottomSheetDialogPresenter;
import com.quavolio.modules.features.leo_guide.presentation.presenter.LeoGuideBottomSheetDialogPresenter$$ViewStateProvider;
import com.quavolio.modules.features.leo_guide.presentation.view.LeoGuideBottomSheetDialogFragment;
import com.quavolio.modules.features.leo_guide.presentation.view.LeoGuideBottomSheetDialogFragment$$PresentersBinder;
import com.quavolio.modules.features.leo_stories.presentation.presenter.LeoStoriesPresenter;
import com.quavolio.modules.features.leo_stories.presentation.presenter.LeoStoriesPresenter$$ViewStateProvider;
import com.quavolio.modules.features.leo_stories.presentation.view.LeoStoriesDialogFragment;
import com.quavolio.modules.features.leo_stories.presentation.view.LeoStoriesDialogFragment$$PresentersBinder;
import com.quavolio.modules.features.leosprint.presentation.LeoSprintFinishFragment;
import com.quavolio.modules.features.leosprint.presentation.LeoSprintFinishFragment$$PresentersBinder;
import com.quavolio.modules.features.leosprint.presentation.LeoSprintResultsFragment;
import com.quavolio.modules.features.leosprint.presentation.LeoSprintResultsFragment$$PresentersBinder;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintFinishTrainingPresenter;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintFinishTrainingPresenter$$ViewStateProvider;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintInstructionPresenter;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintInstructionPresenter$$ViewStateProvider;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintMechanicPresenter;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintMechanicPresenter$$ViewStateProvider;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintPrepareDataPresenter;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintPrepareDataPresenter$$ViewStateProvider;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintResultsPresenter;
import com.quavolio.modules.features.leosprint.presentation.presenter.LeoSprintResultsPresenter$$ViewStateProvider;
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintCountDownFragment;
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintCountDownFragment$$PresentersBinder;
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintInstructionFragment;
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintInstructionFragment$$PresentersBinder;
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintQuestionsFragment;
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintQuestionsFragment$$PresentersBinder;
import com.quavolio.modules.features.offerpage.presentation.presenter.OfferProductDescPresenter;
import com.quavolio.modules.features.offerpage.presentation.presenter.OfferProductDescPresenter$$ViewStateProvider;
import com.quavolio.modules.features.offerpage.presentation.view.fragment.OfferProductDescDialog;
import com.quavolio.modules.features.offerpage.presentation.view.fragment.OfferProductDescDialog$$PresentersBinder;
import com.quavolio.modules.features.phrazepuzzle.presentation.presenter.PhrasePuzzleFinishPresenter;
import com.quavolio.modules.features.phrazepuzzle.presentation.presenter.PhrasePuzzleFinishPresenter$$ViewStateProvider;
import com.quavolio.modules.features.phrazepuzzle.presentation.presenter.PhrasePuzzleFinishedPhrasesPresenter;
import com.quavolio.modules.features.phrazepuzzle.presentation.presenter.PhrasePuzzleFinishedPhrasesPresenter$$ViewStateProvider;
import com.quavolio.modules.features.phrazepuzzle.presentation.presenter.PhrasePuzzleTrainingPresenter;
import com.quavolio.modules.features.phrazepuzzle.presentation.presenter.PhrasePuzzleTrainingPresenter$$ViewStateProvider;
import com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment.PhrasePuzzleFinishFragment;
import com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment.PhrasePuzzleFinishFragment$$PresentersBinder;
import com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment.PhrasePuzzleFinishedPhrasesFragment;
import com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment.PhrasePuzzleFinishedPhrasesFragment$$PresentersBinder;
import com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment.PhrasePuzzleTrainingFragment;
import com.quavolio.modules.features.phrazepuzzle.presentation.view.fragment.PhrasePuzzleTrainingFragment$$PresentersBinder;
import com.quavolio.modules.features.premium_with_lite.presentation.PremiumWithLiteFragment;
import com.quavolio.modules.features.premium_with_lite.presentation.PremiumWithLiteFragment$$PresentersBinder;
import com.quavolio.modules.features.premium_with_lite.presentation.PremiumWithLitePresenter;
import com.quavolio.modules.features.premium_with_lite.presentation.PremiumWithLitePresenter$$ViewStateProvider;
import com.quavolio.modules.features.premium_with_trial.presentation.GmsPremiumWithTrialPresenter;
import com.quavolio.modules.features.premium_with_trial.presentation.GmsPremiumWithTrialPresenter$$ViewStateProvider;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumPaymentNotAvailableFragment;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumPaymentNotAvailableFragment$$PresentersBinder;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumPaymentNotAvailablePresenter;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumPaymentNotAvailablePresenter$$ViewStateProvider;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumWithTrialFragment;
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumWithTrialFragment$$PresentersBinder;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapLevelInfoDialogPresenter;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapLevelInfoDialogPresenter$$ViewStateProvider;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapPresenter;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapPresenter$$ViewStateProvider;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapStepPresenter;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressMapStepPresenter$$ViewStateProvider;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressPromisePresenter;
import com.quavolio.modules.features.progressmap.presentation.presenter.ProgressPromisePresenter$$ViewStateProvider;
import com.quavolio.modules.features.progressmap.presentation.view.ProgressMapFragment;
import com.quavolio.modules.features.progressmap.presentation.view.ProgressMapFragment$$PresentersBinder;
import com.quavolio.modules.features.progressmap.presentation.view.ProgressMapLevelInfoExpandedBottomSheetDialogFragment;
import com.quavolio.modules.features.progressmap.presentation.view.ProgressMapLevelInfoExpandedBottomSheetDialogFragment$$PresentersBinder;
import com.quavolio.modules.features.progressmap.presentation.view.ProgressMapStepFragment;
import com.quavolio.modules.features.progressmap.presentation.view.ProgressMapStepFragment$$PresentersBinder;
import com.quavolio.modules.features.progressmap.presentation.view.ProgressPromiseDialog;
import com.quavolio.modules.features.progressmap.presentation.view.ProgressPromiseDialog$$PresentersBinder;
import com.quavolio.modules.features.rate.presentation.presenter.RateViewPresenter;
import com.quavolio.modules.features.rate.presentation.presenter.RateViewPresenter$$ViewStateProvider;
import com.quavolio.modules.features.rate.presentation.view.RateBottomSheetDialogFragment;
import com.quavolio.modules.features.rate.presentation.view.RateBottomSheetDialogFragment$$PresentersBinder;
import com.quavolio.modules.features.recreate_audio_story.presentation.presenter.ListeningRecreateStoryProcessListeningPresenter;
import com.quavolio.modules.features.recreate_audio_story.presentation.presenter.ListeningRecreateStoryProcessListeningPresenter$$ViewStateProvider;
import com.quavolio.modules.features.recreate_audio_story.presentation.view.ListeningRecreateStoryProcessListeningFragment;
import com.quavolio.modules.features.recreate_audio_story.presentation.view.ListeningRecreateStoryProcessListeningFragment$$PresentersBinder;
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryDemoReadingPresenter;
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryDemoReadingPresenter$$ViewStateProvider;
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryDemoRecreatePresenter;
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryDemoRecreatePresenter$$ViewStateProvider;
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryProcessReadingPresenter;
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryProcessReadingPresenter$$ViewStateProvider;
import com.quavolio.modules.features.recreate_story.presentation.view.RecreateStoryDemoReadingFragment;
import com.quavolio.modules.features.recreate_story.presentation.view.RecreateStoryDemoReadingFragment$$PresentersBinder;
import com.quavolio.modules.features.recreate_story.presentation.view.RecreateStoryDemoRecreateFragment;
import com.quavolio.modules.features.recreate_story.presentation.view.RecreateStoryDemoRecreateFragment$$PresentersBinder;
import com.quavolio.modules.features.recreate_story.presentation.view.RecreateStoryProcessReadingFragment;
import com.quavolio.modules.features.recreate_story.presentation.view.RecreateStoryProcessReadingFragment$$PresentersBinder;
import com.quavolio.modules.features.termsofuse.presentation.presenter.TermsOfUserPresenter;
import com.quavolio.modules.features.termsofuse.presentation.presenter.TermsOfUserPresenter$$ViewStateProvider;
import com.quavolio.modules.features.termsofuse.presentation.view.fragment.TermsOfUseDialog;
import com.quavolio.modules.features.termsofuse.presentation.view.fragment.TermsOfUseDialog$$PresentersBinder;
import com.quavolio.modules.features.thematic_courses.presentation.presenter.CourseDescriptionPresenter;
import com.quavolio.modules.features.thematic_courses.presentation.presenter.CourseDescriptionPresenter$$ViewStateProvider;
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicAllCourseListPresenter;
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicAllCourseListPresenter$$ViewStateProvider;
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicCourseListPresenter;
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicCourseListPresenter$$ViewStateProvider;
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicCourseModulesPresenter;
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicCourseModulesPresenter$$ViewStateProvider;
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicCoursePresenter;
import com.quavolio.modules.features.thematic_courses.presentation.presenter.ThematicCoursePresenter$$ViewStateProvider;
import com.quavolio.modules.features.thematic_courses.presentation.view.fragment.CourseDescriptionFragment;
import com.quavolio.modules.features.thematic_courses.presentation.view.fragment.CourseDescriptionFragment$$PresentersBinder;
import com.quavolio.modules.features.thematic_courses.presentation.view.fragment.ThematicAllCourseListFragment;
import com.quavolio.modules.features.thematic_courses.presentation.view.fragment.ThematicAllCourseListFragment$$PresentersBinder;
import com.quavolio.modules.features.thematic_courses.presentation.view.fragment.ThematicCourseListFragment;
import com.quavolio.modules.features.thematic_courses.presentation.view.fragment.ThematicCourseListFragment$$PresentersBinder;
import com.quavolio.modules.features.thematic_courses.presentation.view.fragment.ThematicCourseModulesFragment;
import com.quavolio.modules.features.thematic_courses.presentation.view.fragment.ThematicCourseModulesFragment$$PresentersBinder;
import com.quavolio.modules.features.thematic_courses.presentation.view.fragment.ThematicCourseWebFragment;
import com.quavolio.modules.features.thematic_courses.presentation.view.fragment.ThematicCourseWebFragment$$PresentersBinder;
import com.quavolio.modules.features.training.presentation.presenter.RecreateStoryProcessRecreatePresenter;
import com.quavolio.modules.features.training.presentation.presenter.RecreateStoryProcessRecreatePresenter$$ViewStateProvider;
import com.quavolio.modules.features.training.presentation.view.RecreateStoryProcessRecreateFragment;
import com.quavolio.modules.features.training.presentation.view.RecreateStoryProcessRecreateFragment$$PresentersBinder;
import com.quavolio.modules.features.tv.intro.presentation.TvSprintIntroFragment;
import com.quavolio.modules.features.tv.intro.presentation.TvSprintIntroFragment$$PresentersBinder;
import com.quavolio.modules.features.tv.intro.presentation.presenter.TvSprintIntroPresenter;
import com.quavolio.modules.features.tv.intro.presentation.presenter.TvSprintIntroPresenter$$ViewStateProvider;
import com.quavolio.modules.features.tv.langSelector.presentation.presenter.TvSelectLanguagePresenter;
import com.quavolio.modules.features.tv.langSelector.presentation.presenter.TvSelectLanguagePresenter$$ViewStateProvider;
import com.quavolio.modules.features.tv.langSelector.presentation.view.TvSelectLanguageFragment;
import com.quavolio.modules.features.tv.langSelector.presentation.view.TvSelectLanguageFragment$$PresentersBinder;
import com.quavolio.modules.features.tv.levelSelector.presentation.presenter.TvSelectLevelPresenter;
import com.quavolio.modules.features.tv.levelSelector.presentation.presenter.TvSelectLevelPresenter$$ViewStateProvider;
import com.quavolio.modules.features.tv.levelSelector.presentation.view.TvSelectLevelFragment;
import com.quavolio.modules.features.tv.levelSelector.presentation.view.TvSelectLevelFragment$$PresentersBinder;
import com.quavolio.modules.features.tv.splashScreen.presentation.presenter.TvSplashScreenPresenter;
import com.quavolio.modules.features.tv.splashScreen.presentation.presenter.TvSplashScreenPresenter$$ViewStateProvider;
import com.quavolio.modules.features.tv.splashScreen.presentation.view.fragment.TvSplashScreenFragment;
import com.quavolio.modules.features.tv.splashScreen.presentation.view.fragment.TvSplashScreenFragment$$PresentersBinder;
import com.quavolio.modules.features.user_profile.presentation.presenter.ChangeNamePresenter;
import com.quavolio.modules.features.user_profile.presentation.presenter.ChangeNamePresenter$$ViewStateProvider;
import com.quavolio.modules.features.user_profile.presentation.presenter.ProfilePresenter;
import com.quavolio.modules.features.user_profile.presentation.presenter.ProfilePresenter$$ViewStateProvider;
import com.quavolio.modules.features.user_profile.presentation.presenter.ProfileSettingsPresenter;
import com.quavolio.modules.features.user_profile.presentation.presenter.ProfileSettingsPresenter$$ViewStateProvider;
import com.quavolio.modules.features.user_profile.presentation.presenter.VoiceSettingsPresenter;
import com.quavolio.modules.features.user_profile.presentation.presenter.VoiceSettingsPresenter$$ViewStateProvider;
import com.quavolio.modules.features.user_profile.presentation.view.dialog.ProfileChangeNameDialog;
import com.quavolio.modules.features.user_profile.presentation.view.dialog.ProfileChangeNameDialog$$PresentersBinder;
import com.quavolio.modules.features.user_profile.presentation.view.dialog.VoiceSettingsBottomSheetDialog;
import com.quavolio.modules.features.user_profile.presentation.view.dialog.VoiceSettingsBottomSheetDialog$$PresentersBinder;
import com.quavolio.modules.features.user_profile.presentation.view.fragment.ProfileFragment;
import com.quavolio.modules.features.user_profile.presentation.view.fragment.ProfileFragment$$PresentersBinder;
import com.quavolio.modules.features.user_profile.presentation.view.fragment.ProfileSettingsFragment;
import com.quavolio.modules.features.user_profile.presentation.view.fragment.ProfileSettingsFragment$$PresentersBinder;
import com.quavolio.modules.features.wechat.presentation.WeChatLoginPresenter;
import com.quavolio.modules.features.wechat.presentation.WeChatLoginPresenter$$ViewStateProvider;
import com.quavolio.modules.features.welcome.view.NeoFirstStartupFragment;
import com.quavolio.modules.features.welcome.view.NeoFirstStartupFragment$$PresentersBinder;
import com.quavolio.modules.features.welcome.view.NeoFirstStartupPresenter;
import com.quavolio.modules.features.welcome.view.NeoFirstStartupPresenter$$ViewStateProvider;
import com.quavolio.modules.features.word_repetition.presentation.presenter.RepetitionFinishPresenter;
import com.quavolio.modules.features.word_repetition.presentation.presenter.RepetitionFinishPresenter$$ViewStateProvider;
import com.quavolio.modules.features.word_repetition.presentation.presenter.RepetitionFinishWordPresenter;
import com.quavolio.modules.features.word_repetition.presentation.presenter.RepetitionFinishWordPresenter$$ViewStateProvider;
import com.quavolio.modules.features.word_repetition.presentation.presenter.RepetitionMechanicPresenter;
import com.quavolio.modules.features.word_repetition.presentation.presenter.RepetitionMechanicPresenter$$ViewStateProvider;
import com.quavolio.modules.features.word_repetition.presentation.view.fragment.RepetitionFinalFragment;
import com.quavolio.modules.features.word_repetition.presentation.view.fragment.RepetitionFinalFragment$$PresentersBinder;
import com.quavolio.modules.features.word_repetition.presentation.view.fragment.RepetitionFinishedWordFragment;
import com.quavolio.modules.features.word_repetition.presentation.view.fragment.RepetitionFinishedWordFragment$$PresentersBinder;
import com.quavolio.modules.features.word_repetition.presentation.view.fragment.RepetitionMechanicFragment;
import com.quavolio.modules.features.word_repetition.presentation.view.fragment.RepetitionMechanicFragment$$PresentersBinder;
import com.quavolio.modules.features.wordset.presentation.presenter.DictionarySendToTrainingPresenter;
import com.quavolio.modules.features.wordset.presentation.presenter.DictionarySendToTrainingPresenter$$ViewStateProvider;
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListPresenter;
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListPresenter$$ViewStateProvider;
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListPresenterEditMode;
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListPresenterEditMode$$ViewStateProvider;
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListSearchPresenter;
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListSearchPresenter$$ViewStateProvider;
import com.quavolio.modules.features.wordset.presentation.presenter.WordsetFilterPresenter;
import com.quavolio.modules.features.wordset.presentation.presenter.WordsetFilterPresenter$$ViewStateProvider;
import com.quavolio.modules.features.wordset.presentation.presenter.WordsetUsersSetListPresenter;
import com.quavolio.modules.features.wordset.presentation.presenter.WordsetUsersSetListPresenter$$ViewStateProvider;
import com.quavolio.modules.features.wordset.presentation.view.dialog.DictionaryBottomSheetDialog;
import com.quavolio.modules.features.wordset.presentation.view.dialog.DictionaryBottomSheetDialog$$PresentersBinder;
import com.quavolio.modules.features.wordset.presentation.view.dialog.WordsetFilterDialogFragment;
import com.quavolio.modules.features.wordset.presentation.view.dialog.WordsetFilterDialogFragment$$PresentersBinder;
import com.quavolio.modules.features.wordset.presentation.view.fragment.DictionaryWordsListEditFragment;
import com.quavolio.modules.features.wordset.presentation.view.fragment.DictionaryWordsListEditFragment$$PresentersBinder;
import com.quavolio.modules.features.wordset.presentation.view.fragment.DictionaryWordsListFragment;
import com.quavolio.modules.features.wordset.presentation.view.fragment.DictionaryWordsListFragment$$PresentersBinder;
import com.quavolio.modules.features.wordset.presentation.view.fragment.DictionaryWordsSearchFragment;
import com.quavolio.modules.features.wordset.presentation.view.fragment.DictionaryWordsSearchFragment$$PresentersBinder;
import com.quavolio.modules.features.wordset.presentation.view.fragment.GlossaryUserSetListViewFragment;
import com.quavolio.modules.features.wordset.presentation.view.fragment.GlossaryUserSetListViewFragment$$PresentersBinder;
import com.quavolio.modules.features.wordtrainings.presentation.presenter.WordTrainingsPresenter;
import com.quavolio.modules.features.wordtrainings.presentation.presenter.WordTrainingsPresenter$$ViewStateProvider;
import com.quavolio.modules.features.wordtrainings.presentation.view.WordTrainingListFragment;
import com.quavolio.modules.features.wordtrainings.presentation.view.WordTrainingListFragment$$PresentersBinder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state: all data lives in the three private static maps below, which only the
 * static blocks create and fill. Every provider, binder and strategy object is built eagerly
 * during class initialization, whether or not its screen is ever used. If any constructor called
 * in these blocks throws, or a referenced class can't be loaded, initialization fails with
 * ExceptionInInitializerError or NoClassDefFoundError. After such a failure, any later use of the
 * class fails with NoClassDefFoundError, so all three lookups become unusable, not just the one
 * whose entry broke.
 */
public final class MoxyReflector {
    /**
     * Keyed by presenter class. Values are typed Object, so the compiler never checks that a
     * stored value is a ViewStateProvider. getViewState casts on every lookup, so a wrong value
     * would fail there with ClassCastException rather than when it is put. Class does not override
     * equals, so matching is by the exact Class object. A subclass of a registered presenter finds
     * nothing unless it has its own entry.
     */
    private static Map<Class<?>, Object> sViewStateProviders;

    /**
     * Keyed by view class, with any class usable as a key. Each value is the list made by
     * Arrays.asList, which is fixed-size. A caller of getPresenterBinders may replace an element
     * with set, but add or remove throws UnsupportedOperationException. Every list stored in the
     * shown block holds exactly one binder.
     */
    private static Map<Class<?>, List<Object>> sPresenterBinders;

    /**
     * One instance per strategy class, keyed by that same class. getStrategy hands out the stored
     * object itself each time, so any state a strategy instance keeps is shared by every caller
     * that receives it.
     */
    private static Map<Class<?>, Object> sStrategies;

    static {
        // The map is created inside the static block rather than at the field declaration. It must
        // be assigned before the puts below run: moving a put above this line would call put on a
        // null field and throw NullPointerException during class initialization. The same holds
        // for the other two blocks and their maps.
        sViewStateProviders = new HashMap<>();
        // Each entry pairs a presenter class with a provider instance that is constructed once,
        // here. That single provider object then serves every later getViewState call for its
        // presenter. Registering a presenter takes two imports and one put in this block. A
        // presenter left out makes getViewState return null for it.
        sViewStateProviders.put(TrainingCheckingFailedPresenter.class, new TrainingCheckingFailedPresenter$$ViewStateProvider());
        sViewStateProviders.put(ReadingOrListeningTrainingFailedPresenter.class, new ReadingOrListeningTrainingFailedPresenter$$ViewStateProvider());
        sViewStateProviders.put(TrainingFinishPresenter.class, new TrainingFinishPresenter$$ViewStateProvider());
        sViewStateProviders.put(ReadingOrListeningTrainingPausePresenter.class, new ReadingOrListeningTrainingPausePresenter$$ViewStateProvider());
        sViewStateProviders.put(TrainingStartPresenter.class, new TrainingStartPresenter$$ViewStateProvider());
        sViewStateProviders.put(ReadingOrListeningTrainingFlowPresenter.class, new ReadingOrListeningTrainingFlowPresenter$$ViewStateProvider());
        sViewStateProviders.put(TrainingsMaterialsPresenter.class, new TrainingsMaterialsPresenter$$ViewStateProvider());
        sViewStateProviders.put(TrainingTranslatePresenter.class, new TrainingTranslatePresenter$$ViewStateProvider());
        // Insertion order has no effect on lookups, because HashMap neither keeps nor depends on
        // it. The entries only roughly follow the import list. A second put with a key that is
        // already present would silently replace the earlier provider, since HashMap.put
        // overwrites and the returned old value is ignored.
        sViewStateProviders.put(DashboardPresenter.class, new DashboardPresenter$$ViewStateProvider());
        sViewStateProviders.put(LevelChangePresenter.class, new LevelChangePresenter$$ViewStateProvider());
        sViewStateProviders.put(StudyPresenter.class, new StudyPresenter$$ViewStateProvider());
        sViewStateProviders.put(ExpressCoursePresenter.class, new ExpressCoursePresenter$$ViewStateProvider());
        sViewStateProviders.put(ExpressCourseDashboardPresenter.class, new ExpressCourseDashboardPresenter$$ViewStateProvider());
        sViewStateProviders.put(ExpressCourseFinishPresenter.class, new ExpressCourseFinishPresenter$$ViewStateProvider());
        sViewStateProviders.put(ExpressCourseLessonPresenter.class, new ExpressCourseLessonPresenter$$ViewStateProvider());
        sViewStateProviders.put(ExpressCoursePractiesPresenter.class, new ExpressCoursePractiesPresenter$$ViewStateProvider());
        sViewStateProviders.put(ExpressCourseTestPresenter.class, new ExpressCourseTestPresenter$$ViewStateProvider());
        sViewStateProviders.put(ExpressCourseModulePresenter.class, new ExpressCourseModulePresenter$$ViewStateProvider());
        // Every key is a distinct class imported under a distinct simple name; the compiler
        // rejects two single-type imports with the same simple name. So a second presenter sharing
        // a simple name with one listed here would have to be written with its fully qualified
        // name, both in the key literal and in its provider's constructor call.
        sViewStateProviders.put(GrammarComplitePresenter.class, new GrammarComplitePresenter$$ViewStateProvider());
        sViewStateProviders.put(GrammarDescribePresenter.class, new GrammarDescribePresenter$$ViewStateProvider());
        sViewStateProviders.put(GrammarInfoPresenter.class, new GrammarInfoPresenter$$ViewStateProvider());
        sViewStateProviders.put(GrammarTrainingQuestionsPresenter.class, new GrammarTrainingQuestionsPresenter$$ViewStateProvider());
        sViewStateProviders.put(GrammarRulesPresenter.class, new GrammarRulesPresenter$$ViewStateProvider());
        sViewStateProviders.put(InsertSpaceFinishPresenter.class, new InsertSpaceFinishPresenter$$ViewStateProvider());
        sViewStateProviders.put(InsertSpaceTrainingStartPresenter.class, new InsertSpaceTrainingStartPresenter$$ViewStateProvider());
        sViewStateProviders.put(InsertSpaceTrainingPresenter.class, new InsertSpaceTrainingPresenter$$ViewStateProvider());
        // TranslatePresenter, TrainingTranslatePresenter above and TranslateDialogPresenter below
        // are separate classes and therefore separate keys. Each gets its own provider, and a
        // lookup with one of them never returns another's provider.
        sViewStateProviders.put(TranslatePresenter.class, new TranslatePresenter$$ViewStateProvider());
        sViewStateProviders.put(InsertWordsTrainingPresenter.class, new InsertWordsTrainingPresenter$$ViewStateProvider());
        sViewStateProviders.put(InterestsPresenter.class, new InterestsPresenter$$ViewStateProvider());
        sViewStateProviders.put(BindAccountsPresenter.class, new BindAccountsPresenter$$ViewStateProvider());
        // Worked example: getViewState(LoginPresenter.class) finds the provider stored on this
        // line, casts it to ViewStateProvider and returns whatever that provider's getViewState
        // gives. The result is typed Object, so the caller must cast it to the view-state type it
        // expects.
        sViewStateProviders.put(LoginPresenter.class, new LoginPresenter$$ViewStateProvider());
        sViewStateProviders.put(RegistrationPresenter.class, new RegistrationPresenter$$ViewStateProvider());
        sViewStateProviders.put(RestorePasswordPresenter.class, new RestorePasswordPresenter$$ViewStateProvider());
        sViewStateProviders.put(SelectLanguagePresenter.class, new SelectLanguagePresenter$$ViewStateProvider());
        sViewStateProviders.put(SetMailPresenter.class, new SetMailPresenter$$ViewStateProvider());
        sViewStateProviders.put(GmsPremiumPresenter.class, new GmsPremiumPresenter$$ViewStateProvider());
        sViewStateProviders.put(PromoPresenter.class, new PromoPresenter$$ViewStateProvider());
        sViewStateProviders.put(SelectMaterialPresenter.class, new SelectMaterialPresenter$$ViewStateProvider());
        sViewStateProviders.put(TranslateDialogPresenter.class, new TranslateDialogPresenter$$ViewStateProvider());
        // Keys come from several package trees, yet they all share this one map. Nothing groups or
        // namespaces them, so the only requirement for a key is that it be a different Class
        // object from every other key.
        sViewStateProviders.put(WelcomePersonalPlanLoaderPresenter.class, new WelcomePersonalPlanLoaderPresenter$$ViewStateProvider());
        sViewStateProviders.put(WelcomeTestFinishPresenter.class, new WelcomeTestFinishPresenter$$ViewStateProvider());
        sViewStateProviders.put(WelcomeTestManualPresenter.class, new WelcomeTestManualPresenter$$ViewStateProvider());
        sViewStateProviders.put(WelcomeTestPausePresenter.class, new WelcomeTestPausePresenter$$ViewStateProvider());
        sViewStateProviders.put(WelcomeTestQuestionsPresenter.class, new WelcomeTestQuestionsPresenter$$ViewStateProvider());
        sViewStateProviders.put(WelcomeTestResultsPresenter.class, new WelcomeTestResultsPresenter$$ViewStateProvider());
        sViewStateProviders.put(WelcomeTestSuggestionPresenter.class, new WelcomeTestSuggestionPresenter$$ViewStateProvider());
        sViewStateProviders.put(WelcomeChatNamePresenter.class, new WelcomeChatNamePresenter$$ViewStateProvider());
        sViewStateProviders.put(WelcomeChatSelectBirthDatePresenter.class, new WelcomeChatSelectBirthDatePresenter$$ViewStateProvider());
        sViewStateProviders.put(WelcomeChatSelectLevelPresenter.class, new WelcomeChatSelectLevelPresenter$$ViewStateProvider());
        sViewStateProviders.put(WelcomeChatSelectSexPresenter.class, new WelcomeChatSelectSexPresenter$$ViewStateProvider());
        sViewStateProviders.put(AudioTrainingListPresenter.class, new AudioTrainingListPresenter$$ViewStateProvider());
        sViewStateProviders.put(ReadingTrainingListPresenter.class, new ReadingTrainingListPresenter$$ViewStateProvider());
        sViewStateProviders.put(RecreateSentencesFinishDetailPresenter.class, new RecreateSentencesFinishDetailPresenter$$ViewStateProvider());
        sViewStateProviders.put(RecreateSentencesFinishResultPresenter.class, new RecreateSentencesFinishResultPresenter$$ViewStateProvider());
        sViewStateProviders.put(RecreateSentencesMechanicPresenter.class, new RecreateSentencesMechanicPresenter$$ViewStateProvider());
        sViewStateProviders.put(TrainingRecreateSentencesStartPresenter.class, new TrainingRecreateSentencesStartPresenter$$ViewStateProvider());
        // A put runs exactly once per class initialization. Within one class loader, each
        // presenter therefore has exactly one provider object for the life of the process, even if
        // the presenter is instantiated many times.
        sViewStateProviders.put(BattleDetailsPresenter.class, new BattleDetailsPresenter$$ViewStateProvider());
        sViewStateProviders.put(BattleFinishPresenter.class, new BattleFinishPresenter$$ViewStateProvider());
        sViewStateProviders.put(BattlePlayerWaitingPresenter.class, new BattlePlayerWaitingPresenter$$ViewStateProvider());
        sViewStateProviders.put(BattlesListPresenter.class, new BattlesListPresenter$$ViewStateProvider());
        sViewStateProviders.put(LeaderBoardPresenter.class, new LeaderBoardPresenter$$ViewStateProvider());
        sViewStateProviders.put(StartChallengePresenter.class, new StartChallengePresenter$$ViewStateProvider());
        sViewStateProviders.put(HomeDashboardPresenter.class, new HomeDashboardPresenter$$ViewStateProvider());
        sViewStateProviders.put(HomeTabPresenter.class, new HomeTabPresenter$$ViewStateProvider());
        // The constructor call on each line is resolved when this block executes. Initializing
        // this class therefore loads every provider class listed, and with it the presenter
        // classes named by the key literals.
        sViewStateProviders.put(JungleFullCollectionsPresenter.class, new JungleFullCollectionsPresenter$$ViewStateProvider());
        sViewStateProviders.put(JungleInstructionWithClickableElementsPresenter.class, new JungleInstructionWithClickableElementsPresenter$$ViewStateProvider());
        sViewStateProviders.put(JungleSearchFilterPresenter.class, new JungleSearchFilterPresenter$$ViewStateProvider());
        sViewStateProviders.put(JungleUserCollectionPresenter.class, new JungleUserCollectionPresenter$$ViewStateProvider());
        sViewStateProviders.put(NeoJungleCategoryPresenter.class, new NeoJungleCategoryPresenter$$ViewStateProvider());
        sViewStateProviders.put(NeoJungleNavigationPresenter.class, new NeoJungleNavigationPresenter$$ViewStateProvider());
        sViewStateProviders.put(JungleAdditionalActionPresenter.class, new JungleAdditionalActionPresenter$$ViewStateProvider());
        sViewStateProviders.put(JungleFinishPresenter.class, new JungleFinishPresenter$$ViewStateProvider());
        sViewStateProviders.put(JungleLoadMaterialDialogPresenter.class, new JungleLoadMaterialDialogPresenter$$ViewStateProvider());
        sViewStateProviders.put(JungleReaderPresenter.class, new JungleReaderPresenter$$ViewStateProvider());
        sViewStateProviders.put(JungleTextSettingsPresenter.class, new JungleTextSettingsPresenter$$ViewStateProvider());
        sViewStateProviders.put(JungleTranslateDialogPresenter.class, new JungleTranslateDialogPresenter$$ViewStateProvider());
        sViewStateProviders.put(JungleVideoMainPresenter.class, new JungleVideoMainPresenter$$ViewStateProvider());
        sViewStateProviders.put(JungleVideoSubtitleInstructionPresenter.class, new JungleVideoSubtitleInstructionPresenter$$ViewStateProvider());
        sViewStateProviders.put(TedVideoPresenter.class, new TedVideoPresenter$$ViewStateProvider());
        sViewStateProviders.put(YouTubePresenter.class, new YouTubePresenter$$ViewStateProvider());
        // Removing a presenter class from the program also requires removing its put line and both
        // imports. Otherwise compilation fails on the unresolved names, because each line refers
        // to both the presenter class and its provider class.
        sViewStateProviders.put(CheckUserConfigPresenter.class, new CheckUserConfigPresenter$$ViewStateProvider());
        sViewStateProviders.put(NativeLanguagePresenter.class, new NativeLanguagePresenter$$ViewStateProvider());
        sViewStateProviders.put(NativeLanguagesListPresenter.class, new NativeLanguagesListPresenter$$ViewStateProvider());
        sViewStateProviders.put(ProfileActivatedLanguagePresenter.class, new ProfileActivatedLanguagePresenter$$ViewStateProvider());
        sViewStateProviders.put(ProfileAllLanguagePresenter.class, new ProfileAllLanguagePresenter$$ViewStateProvider());
        sViewStateProviders.put(ConfigurationPresenter.class, new ConfigurationPresenter$$ViewStateProvider());
        sViewStateProviders.put(LeoGuidePresenter.class, new LeoGuidePresenter$$ViewStateProvider());
        sViewStateProviders.put(LeoGuideBottomSheetDialogPresenter.class, new LeoGuideBottomSheetDialogPresenter$$ViewStateProvider());
        sViewStateProviders.put(LeoStoriesPresenter.class, new LeoStoriesPresenter$$ViewStateProvider());
        // Consecutive entries for one feature are independent of each other. Looking up one
        // presenter of a flow never touches the providers of its sibling presenters.
        sViewStateProviders.put(LeoSprintFinishTrainingPresenter.class, new LeoSprintFinishTrainingPresenter$$ViewStateProvider());
        sViewStateProviders.put(LeoSprintInstructionPresenter.class, new LeoSprintInstructionPresenter$$ViewStateProvider());
        sViewStateProviders.put(LeoSprintMechanicPresenter.class, new LeoSprintMechanicPresenter$$ViewStateProvider());
        sViewStateProviders.put(LeoSprintPrepareDataPresenter.class, new LeoSprintPrepareDataPresenter$$ViewStateProvider());
        sViewStateProviders.put(LeoSprintResultsPresenter.class, new LeoSprintResultsPresenter$$ViewStateProvider());
        sViewStateProviders.put(OfferProductDescPresenter.class, new OfferProductDescPresenter$$ViewStateProvider());
        sViewStateProviders.put(PhrasePuzzleFinishPresenter.class, new PhrasePuzzleFinishPresenter$$ViewStateProvider());
        sViewStateProviders.put(PhrasePuzzleFinishedPhrasesPresenter.class, new PhrasePuzzleFinishedPhrasesPresenter$$ViewStateProvider());
        sViewStateProviders.put(PhrasePuzzleTrainingPresenter.class, new PhrasePuzzleTrainingPresenter$$ViewStateProvider());
        sViewStateProviders.put(PremiumWithLitePresenter.class, new PremiumWithLitePresenter$$ViewStateProvider());
        sViewStateProviders.put(GmsPremiumWithTrialPresenter.class, new GmsPremiumWithTrialPresenter$$ViewStateProvider());
        sViewStateProviders.put(PremiumPaymentNotAvailablePresenter.class, new PremiumPaymentNotAvailablePresenter$$ViewStateProvider());
        // There is no fallback lookup, such as walking superclasses or interfaces. A presenter
        // needs an entry under its own runtime class to get a provider.
        sViewStateProviders.put(ProgressMapLevelInfoDialogPresenter.class, new ProgressMapLevelInfoDialogPresenter$$ViewStateProvider());
        sViewStateProviders.put(ProgressMapPresenter.class, new ProgressMapPresenter$$ViewStateProvider());
        sViewStateProviders.put(ProgressMapStepPresenter.class, new ProgressMapStepPresenter$$ViewStateProvider());
        sViewStateProviders.put(ProgressPromisePresenter.class, new ProgressPromisePresenter$$ViewStateProvider());
        sViewStateProviders.put(RateViewPresenter.class, new RateViewPresenter$$ViewStateProvider());
        sViewStateProviders.put(ListeningRecreateStoryProcessListeningPresenter.class, new ListeningRecreateStoryProcessListeningPresenter$$ViewStateProvider());
        sViewStateProviders.put(RecreateStoryDemoReadingPresenter.class, new RecreateStoryDemoReadingPresenter$$ViewStateProvider());
        sViewStateProviders.put(RecreateStoryDemoRecreatePresenter.class, new RecreateStoryDemoRecreatePresenter$$ViewStateProvider());
        sViewStateProviders.put(RecreateStoryProcessReadingPresenter.class, new RecreateStoryProcessReadingPresenter$$ViewStateProvider());
        sViewStateProviders.put(TermsOfUserPresenter.class, new TermsOfUserPresenter$$ViewStateProvider());
        // Entries are never removed once put. For the life of the class, the table can only
        // contain what this block adds.
        sViewStateProviders.put(CourseDescriptionPresenter.class, new CourseDescriptionPresenter$$ViewStateProvider());
        sViewStateProviders.put(ThematicAllCourseListPresenter.class, new ThematicAllCourseListPresenter$$ViewStateProvider());
        sViewStateProviders.put(ThematicCourseListPresenter.class, new ThematicCourseListPresenter$$ViewStateProvider());
        sViewStateProviders.put(ThematicCourseModulesPresenter.class, new ThematicCourseModulesPresenter$$ViewStateProvider());
        sViewStateProviders.put(ThematicCoursePresenter.class, new ThematicCoursePresenter$$ViewStateProvider());
        sViewStateProviders.put(RecreateStoryProcessRecreatePresenter.class, new RecreateStoryProcessRecreatePresenter$$ViewStateProvider());
        sViewStateProviders.put(TvSprintIntroPresenter.class, new TvSprintIntroPresenter$$ViewStateProvider());
        sViewStateProviders.put(TvSelectLanguagePresenter.class, new TvSelectLanguagePresenter$$ViewStateProvider());
        sViewStateProviders.put(TvSelectLevelPresenter.class, new TvSelectLevelPresenter$$ViewStateProvider());
        sViewStateProviders.put(TvSplashScreenPresenter.class, new TvSplashScreenPresenter$$ViewStateProvider());
        sViewStateProviders.put(ChangeNamePresenter.class, new ChangeNamePresenter$$ViewStateProvider());
        sViewStateProviders.put(ProfilePresenter.class, new ProfilePresenter$$ViewStateProvider());
        sViewStateProviders.put(ProfileSettingsPresenter.class, new ProfileSettingsPresenter$$ViewStateProvider());
        sViewStateProviders.put(VoiceSettingsPresenter.class, new VoiceSettingsPresenter$$ViewStateProvider());
        sViewStateProviders.put(WeChatLoginPresenter.class, new WeChatLoginPresenter$$ViewStateProvider());
        sViewStateProviders.put(NeoFirstStartupPresenter.class, new NeoFirstStartupPresenter$$ViewStateProvider());
        // The provider's own class determines what getViewState returns. This table only routes
        // the lookup, so the result object and its type depend on the provider.
        sViewStateProviders.put(RepetitionFinishPresenter.class, new RepetitionFinishPresenter$$ViewStateProvider());
        sViewStateProviders.put(RepetitionFinishWordPresenter.class, new RepetitionFinishWordPresenter$$ViewStateProvider());
        sViewStateProviders.put(RepetitionMechanicPresenter.class, new RepetitionMechanicPresenter$$ViewStateProvider());
        sViewStateProviders.put(DictionarySendToTrainingPresenter.class, new DictionarySendToTrainingPresenter$$ViewStateProvider());
        sViewStateProviders.put(DictionaryWordsListPresenter.class, new DictionaryWordsListPresenter$$ViewStateProvider());
        sViewStateProviders.put(DictionaryWordsListPresenterEditMode.class, new DictionaryWordsListPresenterEditMode$$ViewStateProvider());
        sViewStateProviders.put(DictionaryWordsListSearchPresenter.class, new DictionaryWordsListSearchPresenter$$ViewStateProvider());
        sViewStateProviders.put(WordsetFilterPresenter.class, new WordsetFilterPresenter$$ViewStateProvider());
        sViewStateProviders.put(WordsetUsersSetListPresenter.class, new WordsetUsersSetListPresenter$$ViewStateProvider());
        // Last registration. The table now holds 137 entries, one per distinct presenter class
        // listed above, and no other code in this class adds to it.
        sViewStateProviders.put(WordTrainingsPresenter.class, new WordTrainingsPresenter$$ViewStateProvider());
    }

    /**
     * Returns the view state that the provider registered for the exact class given, or null when
     * there is none. A null argument also yields null: HashMap accepts null keys in get, and no
     * null key is stored. Example: getViewState(Object.class) finds no entry and returns null,
     * while a listed presenter class returns its provider's result.
     */
    public static Object getViewState(Class<?> presenterClass) {
        // The cast is needed because values are stored as Object. ViewStateProvider is not
        // imported, so it must be a type of this same package.
        final ViewStateProvider viewStateProvider = (ViewStateProvider) sViewStateProviders.get(presenterClass);
        // This branch keeps an unregistered class from reaching the call below, where the null
        // provider would throw NullPointerException.
        if (viewStateProvider == null) {
            return null;
        }
        // The provider's result passes through unchanged, including null. A caller therefore can't
        // tell an unregistered presenter from a provider that returned null.
        return viewStateProvider.getViewState();
    }
    static {
        // Static blocks run in textual order, so this one runs after the view-state table is
        // complete. Each block touches only its own map, so their relative order doesn't change
        // any lookup result.
        sPresenterBinders = new HashMap<>();
        // Arrays.asList with one argument makes a one-element list. Its element type is inferred
        // as Object from the map's value type. The binder instance is created once here and is
        // then shared by every instance of the view class that looks up its binders.
        sPresenterBinders.put(DashboardActivity.class, Arrays.asList(new DashboardActivity$$PresentersBinder()));
        sPresenterBinders.put(LevelChangeFragment.class, Arrays.asList(new LevelChangeFragment$$PresentersBinder()));
        sPresenterBinders.put(ReadingOrListeningTrainingFailedFragment.class, Arrays.asList(new ReadingOrListeningTrainingFailedFragment$$PresentersBinder()));
        sPresenterBinders.put(ReadingOrListeningTrainingPauseFragment.class, Arrays.asList(new ReadingOrListeningTrainingPauseFragment$$PresentersBinder()));
        sPresenterBinders.put(ReadingOrListeningTrainingCheckingFailedFragment.class, Arrays.asList(new ReadingOrListeningTrainingCheckingFailedFragment$$PresentersBinder()));
        sPresenterBinders.put(ReadingOrListeningTrainingFinishFragment.class, Arrays.asList(new ReadingOrListeningTrainingFinishFragment$$PresentersBinder()));
        sPresenterBinders.put(ReadingOrListeningTrainingStartFragment.class, Arrays.asList(new ReadingOrListeningTrainingStartFragment$$PresentersBinder()));
        sPresenterBinders.put(ReadingOrListeningTrainingFlowFragment.class, Arrays.asList(new ReadingOrListeningTrainingFlowFragment$$PresentersBinder()));
        sPresenterBinders.put(TrainingTranslateFragment.class, Arrays.asList(new TrainingTranslateFragment$$PresentersBinder()));
        sPresenterBinders.put(ReadingAndListeningTrainingsMaterialsFragment.class, Arrays.asList(new ReadingAndListeningTrainingsMaterialsFragment$$PresentersBinder()));
        sPresenterBinders.put(ExpressCourseActivity.class, Arrays.asList(new ExpressCourseActivity$$PresentersBinder()));
        sPresenterBinders.put(ExpressCourseDashboardActivity.class, Arrays.asList(new ExpressCourseDashboardActivity$$PresentersBinder()));
        sPresenterBinders.put(ExpressCourseFinishActivity.class, Arrays.asList(new ExpressCourseFinishActivity$$PresentersBinder()));
        sPresenterBinders.put(ExpressCourseLessonActivity.class, Arrays.asList(new ExpressCourseLessonActivity$$PresentersBinder()));
        // Keys here are view classes, not presenter classes. The two tables are filled
        // independently, and nothing checks that a view registered here has any presenter
        // registered in the table above.
        sPresenterBinders.put(ExpressCoursePracticesFragment.class, Arrays.asList(new ExpressCoursePracticesFragment$$PresentersBinder()));
        sPresenterBinders.put(ExpressCourseTestActivity.class, Arrays.asList(new ExpressCourseTestActivity$$PresentersBinder()));
        sPresenterBinders.put(ExpressCourseModuleActivity.class, Arrays.asList(new ExpressCourseModuleActivity$$PresentersBinder()));
        sPresenterBinders.put(GrammarCompliteActivity.class, Arrays.asList(new GrammarCompliteActivity$$PresentersBinder()));
        sPresenterBinders.put(GrammarDescribeActivity.class, Arrays.asList(new GrammarDescribeActivity$$PresentersBinder()));
        sPresenterBinders.put(GrammarInfoActivity.class, Arrays.asList(new GrammarInfoActivity$$PresentersBinder()));
        sPresenterBinders.put(GrammarTrainingQuestionsFragment.class, Arrays.asList(new GrammarTrainingQuestionsFragment$$PresentersBinder()));
        sPresenterBinders.put(GrammarRulesActivity.class, Arrays.asList(new GrammarRulesActivity$$PresentersBinder()));
        sPresenterBinders.put(InsertSpaceFinishActivity.class, Arrays.asList(new InsertSpaceFinishActivity$$PresentersBinder()));
        sPresenterBinders.put(InsertSpaceTrainingStartActivity.class, Arrays.asList(new InsertSpaceTrainingStartActivity$$PresentersBinder()));
        sPresenterBinders.put(InsertSpaceTrainingActivity.class, Arrays.asList(new InsertSpaceTrainingActivity$$PresentersBinder()));
        sPresenterBinders.put(TranslateActivity.class, Arrays.asList(new TranslateActivity$$PresentersBinder()));
        // Lookups in this table use the view's exact runtime class. A subclass of a listed view
        // gets null from getPresenterBinders unless it has its own entry.
        sPresenterBinders.put(InsertWordsTrainingFragment.class, Arrays.asList(new InsertWordsTrainingFragment$$PresentersBinder()));
        sPresenterBinders.put(InterestsActivity.class, Arrays.asList(new InterestsActivity$$PresentersBinder()));
        sPresenterBinders.put(PremiumFragment.class, Arrays.asList(new PremiumFragment$$PresentersBinder()));
        sPresenterBinders.put(PromoFragment.class, Arrays.asList(new PromoFragment$$PresentersBinder()));
        sPresenterBinders.put(SelectMaterialActivity.class, Arrays.asList(new SelectMaterialActivity$$PresentersBinder()));
        sPresenterBinders.put(TranslateDialogFragment.class, Arrays.asList(new TranslateDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(PersonalPlanLoaderFragment.class, Arrays.asList(new PersonalPlanLoaderFragment$$PresentersBinder()));
        sPresenterBinders.put(WelcomeTestFinishFragment.class, Arrays.asList(new WelcomeTestFinishFragment$$PresentersBinder()));
        sPresenterBinders.put(WelcomeTestManualFragment.class, Arrays.asList(new WelcomeTestManualFragment$$PresentersBinder()));
        sPresenterBinders.put(WelcomeTestPauseFragment.class, Arrays.asList(new WelcomeTestPauseFragment$$PresentersBinder()));
        sPresenterBinders.put(WelcomeTestQuestionsFragment.class, Arrays.asList(new WelcomeTestQuestionsFragment$$PresentersBinder()));
        sPresenterBinders.put(WelcomeTestResultsFragment.class, Arrays.asList(new WelcomeTestResultsFragment$$PresentersBinder()));
        sPresenterBinders.put(WelcomeTestSuggestionFragment.class, Arrays.asList(new WelcomeTestSuggestionFragment$$PresentersBinder()));
        sPresenterBinders.put(NeoStudyFragment.class, Arrays.asList(new NeoStudyFragment$$PresentersBinder()));
        sPresenterBinders.put(BindAccountFragment.class, Arrays.asList(new BindAccountFragment$$PresentersBinder()));
        // Worked example: getPresenterBinders(LoginFragment.class) returns the list built on this
        // line. A second call returns the very same list object, so a set(0, x) made by one caller
        // is seen by every later caller.
        sPresenterBinders.put(LoginFragment.class, Arrays.asList(new LoginFragment$$PresentersBinder()));
        sPresenterBinders.put(RegistrationFragment.class, Arrays.asList(new RegistrationFragment$$PresentersBinder()));
        sPresenterBinders.put(RestorePasswordFragment.class, Arrays.asList(new RestorePasswordFragment$$PresentersBinder()));
        sPresenterBinders.put(SelectEmailLanguageFragment.class, Arrays.asList(new SelectEmailLanguageFragment$$PresentersBinder()));
        sPresenterBinders.put(SelectLanguageFragment.class, Arrays.asList(new SelectLanguageFragment$$PresentersBinder()));
        sPresenterBinders.put(ListeningTrainingListFragment.class, Arrays.asList(new ListeningTrainingListFragment$$PresentersBinder()));
        sPresenterBinders.put(ReadingTrainingListFragment.class, Arrays.asList(new ReadingTrainingListFragment$$PresentersBinder()));
        sPresenterBinders.put(SurveySelectLevelFragment.class, Arrays.asList(new SurveySelectLevelFragment$$PresentersBinder()));
        sPresenterBinders.put(WelcomeChatNameFragment.class, Arrays.asList(new WelcomeChatNameFragment$$PresentersBinder()));
        sPresenterBinders.put(WelcomeChatSelectBirthDateFragment.class, Arrays.asList(new WelcomeChatSelectBirthDateFragment$$PresentersBinder()));
        sPresenterBinders.put(WelcomeChatSelectSexFragment.class, Arrays.asList(new WelcomeChatSelectSexFragment$$PresentersBinder()));
        // As in the first table, a duplicate key here would silently replace the earlier list with
        // the later one. The replaced binder would then never be returned.
        sPresenterBinders.put(WXEntryActivity.class, Arrays.asList(new WXEntryActivity$$PresentersBinder()));
        sPresenterBinders.put(RecreateSentencesQuestionsFragment.class, Arrays.asList(new RecreateSentencesQuestionsFragment$$PresentersBinder()));
        sPresenterBinders.put(RecreateSentencesResultFragment.class, Arrays.asList(new RecreateSentencesResultFragment$$PresentersBinder()));
        sPresenterBinders.put(RecreateSentencesTrainingDetailFragment.class, Arrays.asList(new RecreateSentencesTrainingDetailFragment$$PresentersBinder()));
        sPresenterBinders.put(TrainingPrepareAudioFragment.class, Arrays.asList(new TrainingPrepareAudioFragment$$PresentersBinder()));
        sPresenterBinders.put(BattleDetailsFragment.class, Arrays.asList(new BattleDetailsFragment$$PresentersBinder()));
        sPresenterBinders.put(BattleFinishFragment.class, Arrays.asList(new BattleFinishFragment$$PresentersBinder()));
        sPresenterBinders.put(BattlePlayersWaitingFragment.class, Arrays.asList(new BattlePlayersWaitingFragment$$PresentersBinder()));
        sPresenterBinders.put(BattlesListFragment.class, Arrays.asList(new BattlesListFragment$$PresentersBinder()));
        sPresenterBinders.put(LeaderBoardFragment.class, Arrays.asList(new LeaderBoardFragment$$PresentersBinder()));
        sPresenterBinders.put(TvBattleFinishFragment.class, Arrays.asList(new TvBattleFinishFragment$$PresentersBinder()));
        sPresenterBinders.put(StartChallengeFragmentDialog.class, Arrays.asList(new StartChallengeFragmentDialog$$PresentersBinder()));
        sPresenterBinders.put(HomeDashboardFragment.class, Arrays.asList(new HomeDashboardFragment$$PresentersBinder()));
        // Every list holds a single binder, so the list's size says nothing about how many
        // presenters the view uses; that depends on the binder itself.
        sPresenterBinders.put(HomeTabFragment.class, Arrays.asList(new HomeTabFragment$$PresentersBinder()));
        sPresenterBinders.put(JungleAllCollectionsFragment.class, Arrays.asList(new JungleAllCollectionsFragment$$PresentersBinder()));
        sPresenterBinders.put(JungleInstructionWithClickableElementsDialogFragment.class, Arrays.asList(new JungleInstructionWithClickableElementsDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(JungleItemsWithSearchFragment.class, Arrays.asList(new JungleItemsWithSearchFragment$$PresentersBinder()));
        sPresenterBinders.put(JungleUserCollectionFragment.class, Arrays.asList(new JungleUserCollectionFragment$$PresentersBinder()));
        sPresenterBinders.put(NeoJungleMainScreenFragment.class, Arrays.asList(new NeoJungleMainScreenFragment$$PresentersBinder()));
        sPresenterBinders.put(NeoJungleSelectedCategoryContentFragment.class, Arrays.asList(new NeoJungleSelectedCategoryContentFragment$$PresentersBinder()));
        sPresenterBinders.put(JungleAdditionalActionDialogFragment.class, Arrays.asList(new JungleAdditionalActionDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(JungleBookFragment.class, Arrays.asList(new JungleBookFragment$$PresentersBinder()));
        sPresenterBinders.put(JungleFinishFragment.class, Arrays.asList(new JungleFinishFragment$$PresentersBinder()));
        sPresenterBinders.put(JungleLoadMaterialDialogFragment.class, Arrays.asList(new JungleLoadMaterialDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(JungleTextSettingsDialogFragment.class, Arrays.asList(new JungleTextSettingsDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(JungleTranslateDialogFragment.class, Arrays.asList(new JungleTranslateDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(JungleSubtitleInstructionFragment.class, Arrays.asList(new JungleSubtitleInstructionFragment$$PresentersBinder()));
        sPresenterBinders.put(NeoJungleVideoContentActivity.class, Arrays.asList(new NeoJungleVideoContentActivity$$PresentersBinder()));
        sPresenterBinders.put(TedVideoFragment.class, Arrays.asList(new TedVideoFragment$$PresentersBinder()));
        sPresenterBinders.put(YouTubeFragment.class, Arrays.asList(new YouTubeFragment$$PresentersBinder()));
        sPresenterBinders.put(ActiveLanguageFragment.class, Arrays.asList(new ActiveLanguageFragment$$PresentersBinder()));
        sPresenterBinders.put(AllLanguageFragment.class, Arrays.asList(new AllLanguageFragment$$PresentersBinder()));
        sPresenterBinders.put(ChangeNativeLanguageFragment.class, Arrays.asList(new ChangeNativeLanguageFragment$$PresentersBinder()));
        // Dialogs, bottom sheets, fragments and activities are all keyed the same way. The map's
        // key type is Class<?>, so it doesn't distinguish kinds of views.
        sPresenterBinders.put(ChangeTariffNoticeDialog.class, Arrays.asList(new ChangeTariffNoticeDialog$$PresentersBinder()));
        sPresenterBinders.put(NativeLanguagesBottomSheetDialog.class, Arrays.asList(new NativeLanguagesBottomSheetDialog$$PresentersBinder()));
        sPresenterBinders.put(LeoConfigurationFragment.class, Arrays.asList(new LeoConfigurationFragment$$PresentersBinder()));
        sPresenterBinders.put(LeoGuideDialogFragment.class, Arrays.asList(new LeoGuideDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(LeoGuideFragment.class, Arrays.asList(new LeoGuideFragment$$PresentersBinder()));
        sPresenterBinders.put(LeoGuideBottomSheetDialogFragment.class, Arrays.asList(new LeoGuideBottomSheetDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(LeoStoriesDialogFragment.class, Arrays.asList(new LeoStoriesDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(LeoSprintFinishFragment.class, Arrays.asList(new LeoSprintFinishFragment$$PresentersBinder()));
        sPresenterBinders.put(LeoSprintResultsFragment.class, Arrays.asList(new LeoSprintResultsFragment$$PresentersBinder()));
        sPresenterBinders.put(LeoSprintCountDownFragment.class, Arrays.asList(new LeoSprintCountDownFragment$$PresentersBinder()));
        sPresenterBinders.put(LeoSprintInstructionFragment.class, Arrays.asList(new LeoSprintInstructionFragment$$PresentersBinder()));
        sPresenterBinders.put(LeoSprintQuestionsFragment.class, Arrays.asList(new LeoSprintQuestionsFragment$$PresentersBinder()));
        sPresenterBinders.put(OfferProductDescDialog.class, Arrays.asList(new OfferProductDescDialog$$PresentersBinder()));
        sPresenterBinders.put(PhrasePuzzleFinishFragment.class, Arrays.asList(new PhrasePuzzleFinishFragment$$PresentersBinder()));
        sPresenterBinders.put(PhrasePuzzleFinishedPhrasesFragment.class, Arrays.asList(new PhrasePuzzleFinishedPhrasesFragment$$PresentersBinder()));
        sPresenterBinders.put(PhrasePuzzleTrainingFragment.class, Arrays.asList(new PhrasePuzzleTrainingFragment$$PresentersBinder()));
        sPresenterBinders.put(PremiumWithLiteFragment.class, Arrays.asList(new PremiumWithLiteFragment$$PresentersBinder()));
        sPresenterBinders.put(PremiumPaymentNotAvailableFragment.class, Arrays.asList(new PremiumPaymentNotAvailableFragment$$PresentersBinder()));
        sPresenterBinders.put(PremiumWithTrialFragment.class, Arrays.asList(new PremiumWithTrialFragment$$PresentersBinder()));
        sPresenterBinders.put(ProgressMapFragment.class, Arrays.asList(new ProgressMapFragment$$PresentersBinder()));
        sPresenterBinders.put(ProgressMapLevelInfoExpandedBottomSheetDialogFragment.class, Arrays.asList(new ProgressMapLevelInfoExpandedBottomSheetDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(ProgressMapStepFragment.class, Arrays.asList(new ProgressMapStepFragment$$PresentersBinder()));
        sPresenterBinders.put(ProgressPromiseDialog.class, Arrays.asList(new ProgressPromiseDialog$$PresentersBinder()));
        sPresenterBinders.put(RateBottomSheetDialogFragment.class, Arrays.asList(new RateBottomSheetDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(ListeningRecreateStoryProcessListeningFragment.class, Arrays.asList(new ListeningRecreateStoryProcessListeningFragment$$PresentersBinder()));
        sPresenterBinders.put(RecreateStoryDemoReadingFragment.class, Arrays.asList(new RecreateStoryDemoReadingFragment$$PresentersBinder()));
        sPresenterBinders.put(RecreateStoryDemoRecreateFragment.class, Arrays.asList(new RecreateStoryDemoRecreateFragment$$PresentersBinder()));
        sPresenterBinders.put(RecreateStoryProcessReadingFragment.class, Arrays.asList(new RecreateStoryProcessReadingFragment$$PresentersBinder()));
        sPresenterBinders.put(TermsOfUseDialog.class, Arrays.asList(new TermsOfUseDialog$$PresentersBinder()));
        sPresenterBinders.put(CourseDescriptionFragment.class, Arrays.asList(new CourseDescriptionFragment$$PresentersBinder()));
        sPresenterBinders.put(ThematicAllCourseListFragment.class, Arrays.asList(new ThematicAllCourseListFragment$$PresentersBinder()));
        sPresenterBinders.put(ThematicCourseListFragment.class, Arrays.asList(new ThematicCourseListFragment$$PresentersBinder()));
        sPresenterBinders.put(ThematicCourseModulesFragment.class, Arrays.asList(new ThematicCourseModulesFragment$$PresentersBinder()));
        sPresenterBinders.put(ThematicCourseWebFragment.class, Arrays.asList(new ThematicCourseWebFragment$$PresentersBinder()));
        sPresenterBinders.put(RecreateStoryProcessRecreateFragment.class, Arrays.asList(new RecreateStoryProcessRecreateFragment$$PresentersBinder()));
        // As in the first table, each line resolves its view and binder classes when this block
        // runs. A missing class here fails the whole class initialization, not only this entry.
        sPresenterBinders.put(TvSprintIntroFragment.class, Arrays.asList(new TvSprintIntroFragment$$PresentersBinder()));
        sPresenterBinders.put(TvSelectLanguageFragment.class, Arrays.asList(new TvSelectLanguageFragment$$PresentersBinder()));
        sPresenterBinders.put(TvSelectLevelFragment.class, Arrays.asList(new TvSelectLevelFragment$$PresentersBinder()));
        sPresenterBinders.put(TvSplashScreenFragment.class, Arrays.asList(new TvSplashScreenFragment$$PresentersBinder()));
        sPresenterBinders.put(ProfileChangeNameDialog.class, Arrays.asList(new ProfileChangeNameDialog$$PresentersBinder()));
        sPresenterBinders.put(VoiceSettingsBottomSheetDialog.class, Arrays.asList(new VoiceSettingsBottomSheetDialog$$PresentersBinder()));
        sPresenterBinders.put(ProfileFragment.class, Arrays.asList(new ProfileFragment$$PresentersBinder()));
        sPresenterBinders.put(ProfileSettingsFragment.class, Arrays.asList(new ProfileSettingsFragment$$PresentersBinder()));
        sPresenterBinders.put(NeoFirstStartupFragment.class, Arrays.asList(new NeoFirstStartupFragment$$PresentersBinder()));
        sPresenterBinders.put(RepetitionFinalFragment.class, Arrays.asList(new RepetitionFinalFragment$$PresentersBinder()));
        sPresenterBinders.put(RepetitionFinishedWordFragment.class, Arrays.asList(new RepetitionFinishedWordFragment$$PresentersBinder()));
        sPresenterBinders.put(RepetitionMechanicFragment.class, Arrays.asList(new RepetitionMechanicFragment$$PresentersBinder()));
        sPresenterBinders.put(DictionaryBottomSheetDialog.class, Arrays.asList(new DictionaryBottomSheetDialog$$PresentersBinder()));
        sPresenterBinders.put(WordsetFilterDialogFragment.class, Arrays.asList(new WordsetFilterDialogFragment$$PresentersBinder()));
        sPresenterBinders.put(DictionaryWordsListEditFragment.class, Arrays.asList(new DictionaryWordsListEditFragment$$PresentersBinder()));
        sPresenterBinders.put(DictionaryWordsListFragment.class, Arrays.asList(new DictionaryWordsListFragment$$PresentersBinder()));
        sPresenterBinders.put(DictionaryWordsSearchFragment.class, Arrays.asList(new DictionaryWordsSearchFragment$$PresentersBinder()));
        sPresenterBinders.put(GlossaryUserSetListViewFragment.class, Arrays.asList(new GlossaryUserSetListViewFragment$$PresentersBinder()));
        // Last binder registration. The table now holds 139 entries, and no other code here
        // changes it later.
        sPresenterBinders.put(WordTrainingListFragment.class, Arrays.asList(new WordTrainingListFragment$$PresentersBinder()));
    }

    /**
     * Returns the stored list itself rather than a copy, or null when the exact class has no
     * entry; a null argument also gives null. The list is fixed-size, so a caller that tries to
     * add or remove binders gets UnsupportedOperationException.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return sPresenterBinders.get(delegated);
    }
    static {
        // Built last. It holds only the six strategy classes imported from the library's strategy
        // package; any other strategy class has no entry here.
        sStrategies = new HashMap<>();
        // The key and the instance are the same class, so getStrategy(X.class) for a listed X
        // always yields an X. Each strategy is constructed once, during this block.
        sStrategies.put(AddToEndSingleStrategy.class, new AddToEndSingleStrategy());
        sStrategies.put(AddToEndSingleTagStrategy.class, new AddToEndSingleTagStrategy());
        sStrategies.put(AddToEndStrategy.class, new AddToEndStrategy());
        sStrategies.put(OneExecutionStateStrategy.class, new OneExecutionStateStrategy());
        sStrategies.put(SingleStateStrategy.class, new SingleStateStrategy());
        // Last strategy registration. A subclass of any of these six strategies still gets null
        // from getStrategy, because lookup matches the exact class.
        sStrategies.put(SkipStrategy.class, new SkipStrategy());
    }

    /**
     * Returns the shared instance typed as Object, so callers must cast it. Example:
     * getStrategy(SkipStrategy.class) returns the object created on the line above, and a second
     * call returns that same object. getStrategy(null) returns null.
     */
    public static Object getStrategy(Class<?> strategyClass) {
        // There is no fallback that would create an instance for an unlisted class; the caller
        // receives null.
        return sStrategies.get(strategyClass);
    }

}
