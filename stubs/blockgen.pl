#!/usr/bin/perl
# Stand-in for the simulator's block generator blockgen.pl, which can't be had here.
# It reads ./blockgen.dat as Block Builder's Generate writes it:
#   block=NAME / type=TYPE / buffer=BUFFER / parameters / [count / type;name;default;prompt ...]
# and writes the block's source file NAME.s beside it: the block's name, type and buffer type,
# and one declaration per parameter. With no readable blockgen.dat, an empty block name or an
# unfinished file it prints why and writes nothing.
use strict;
use warnings;

open(my $in, '<', 'blockgen.dat') or do { print "blockgen.pl: cannot read blockgen.dat: $!\n"; exit 1; };
my @lines = <$in>;
close($in);
chomp @lines;

my %block;
while (@lines && $lines[0] ne 'parameters') {
    my ($key, $value) = split /=/, shift(@lines), 2;
    $block{$key} = $value;
}
# One Generate click runs this script twice while blockgen.dat is rewritten: a run that reads
# the file half written finds it unfinished and leaves the block to the other run.
my $finished = @lines > 0;
shift @lines;
my $count = @lines ? shift(@lines) : 0;
my @params = grep { $_ ne '' } @lines;
if (!$finished || !defined $block{type} || !defined $block{buffer} || @params != $count) {
    print "blockgen.pl: blockgen.dat is unfinished; no block written\n";
    exit 1;
}
my $name = $block{block};
if (!defined $name || $name eq '') {
    print "blockgen.pl: the block name is empty; no block written\n";
    exit 1;
}

my $text = "# $name.s: block written by blockgen.pl (stand-in) from blockgen.dat\n"
    . "block $name\n"
    . "type $block{type}\n"
    . "buffer $block{buffer}\n"
    . "parameters $count\n";
foreach my $param (@params) {
    my ($type, $pname, $default, $prompt) = split /;/, $param, 4;
    $prompt = '' unless defined $prompt;
    $text .= "param $type $pname = $default \"$prompt\"\n";
}

# Written to a temporary file and renamed, so a second run never leaves half a block behind.
open(my $out, '>', "$name.s.$$") or do { print "blockgen.pl: cannot write $name.s: $!\n"; exit 1; };
print $out $text;
close($out);
rename("$name.s.$$", "$name.s") or do { print "blockgen.pl: cannot write $name.s: $!\n"; exit 1; };
print "blockgen.pl: wrote $name.s\n$text";
