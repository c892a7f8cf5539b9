package com.priberio.listennotes.screen.note

// Names under which the compiled parts call merged lambdas that exist here under another name: each is
// the same class (same constructor shape, same classId meanings).

typealias EditNoteLambda4 = EditNoteSyntheticLambda4
typealias EditNoteStaggeredItemLambda = EditNoteSyntheticLambda4
typealias AddNoteFromShareActivityButtonClick = SaveNoteAction
