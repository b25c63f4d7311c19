/*
 * Builds and tracks the exercise queue for a batch of words. setWords adds every word once with
 * training id 16, then adds two cycles over the ids in TRAININGS, reshuffling before each id. It
 * also stores a Trained record for each word id. Callers walk the queue by index: getState reads
 * an entry, and updateWordState records an answer and drops later repeats of an exercise that was
 * answered right.
 */
package com.quavolio.android.training.brainstorm;

import android.util.Pair;

import com.quavolio.android.content.model.TrainedWordModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrainingFlow {

	public static final int WRONG_WORD_REPEAT_PERIOD = 24 * 60 * 60;
	public static final int RIGHT_WORD_REPEAT_PERIOD = 3 * 24 * 60 * 60;
	public static final int INITIAL_TRAINING = 16;

	public static final int CYCLE_COUNT = 2;
	/**
	 * Training ids for the repeat cycles; updateWordState maps 2, 8 and 32 to wordTranslate,
	 * wordPuzzle and audioWord.
	 */
	public static final int[] TRAININGS = { 2, 8, 32 };

	public static final int TRAINING_REPEAT_DAILY_BONUS_XP = 30;
	public static final int TRAINING_COUNT_REPEAT_DAILY_BONUS_XP = 3;
	public static final int ONE_WORD_XP = 4;

	private List<TrainedWordModel> trainingsWords = new ArrayList<>();
	private Map<Integer, Trained> trainingsStates = new HashMap<>();

	/**
	 * Per-word record: the state read from the model in setWords, plus one flag for each training
	 * that was answered right early in the queue.
	 */
	public class Trained {
		public int state;
		public boolean wordTranslate;
		public boolean wordPuzzle;
		public boolean audioWord;
		
		Trained(int state){
			this.state = state; 
		}
	}

	/**
	 * A null list is ignored and the previous queue is kept. For n words the queue holds n + 2 × 3
	 * × n entries, so 5 words give 35. The initial block keeps the given order, and the later
	 * cycles shuffle the caller's list in place. A duplicate word id overwrites the earlier
	 * Trained entry.
	 */
	public void setWords(List<TrainedWordModel> words) {
		if (words == null) return;
		trainingsWords.clear();
		trainingsStates.clear();
		for (TrainedWordModel wordModel : words) {
			TrainedWordModel clone = wordModel.clone();
			clone.setTrainingId(INITIAL_TRAINING);
			trainingsWords.add(clone);
			trainingsStates.put(wordModel.getWordId(), new Trained(wordModel.getTrainingState()));
		}
		int flowIndex = 1;
		while (true) {
			if (flowIndex > CYCLE_COUNT) {
				return;
			}
			for (int i = 0; i < TRAININGS.length; i++) {
				Collections.shuffle(words);
				for (TrainedWordModel wordModel : words) {
					TrainedWordModel clone = wordModel.clone();
					clone.setTrainingId(TRAININGS[i]);
					trainingsWords.add(clone);
				}
			}
			flowIndex++;
		}
	}

	public List<TrainedWordModel> getTrainingsWords() {
		return trainingsWords;
	}

	public Map<Integer, Trained> getTrainingsStates() {
		return trainingsStates;
	}

	public void updateWordState(int wordIndex, int state) {
		if (wordIndex < trainingsWords.size()) {
			TrainedWordModel trainedWordModel = trainingsWords.get(wordIndex);
			if (trainedWordModel.getTrainingId() == INITIAL_TRAINING) {
				return;
			}
			trainedWordModel.setWordState(state);
			if (state == TrainedWordModel.STATE_RIGHT) {
				List<Integer> remove = new ArrayList<Integer>();
				for (int i = wordIndex + 1; i < trainingsWords.size(); i++) {
					TrainedWordModel clone = trainingsWords.get(i);
					if (clone.getWordId() == trainedWordModel.getWordId() &&
							clone.getTrainingId() == trainedWordModel.getTrainingId()) {
						remove.add(i);
					}
				}
				// Removing from the highest index down keeps the lower collected indices valid.
				Collections.reverse(remove);
				for (int index : remove) {
					trainingsWords.remove(index);
				}
				// Flags are set only for answers below index 20, which is (3 + 1) × 5.
				if (wordIndex >= (TRAININGS.length + 1) * 5
						|| !trainingsStates.containsKey(trainedWordModel.getWordId())) {
					return;
				}
				Trained t = trainingsStates.get(trainedWordModel.getWordId());
				switch (trainedWordModel.getTrainingId()) {
				case 32:
					t.audioWord = true;
					break;

				case 8:
					t.wordPuzzle = true;
					break;

				case 2:
					t.wordTranslate = true;
					break;

				default:
					return;
				}

			}

		}
	}

	public Pair<Integer, Integer> getState(int wordIndex) {
		if (wordIndex < trainingsWords.size()) {
			TrainedWordModel trainedWordModel = trainingsWords.get(wordIndex);
			return new Pair<Integer, Integer>(trainedWordModel.getWordId(), trainedWordModel.getTrainingId());
		}
		return null;
	}
}
